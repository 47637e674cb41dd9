/*
 * Holds the key identifier and HMAC key returned for an external account binding. Both are read
 * from the Builder once, at construction, and stay null if nobody set them.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The key identifier and HMAC key of an external account binding.
 */
public class GetAcmeExternalAccountBindingCredentialsResponse private constructor(builder: Builder) {
    public val keyId: kotlin.String? = builder.keyId

    public val hmacKey: kotlin.String? = builder.hmacKey

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetAcmeExternalAccountBindingCredentialsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var keyId: kotlin.String? = null

        /**
         * Read into the response's hmacKey val when build runs, so setting this builder again
         * afterwards does not change a response that was already built.
         */
        public var hmacKey: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetAcmeExternalAccountBindingCredentialsResponse = GetAcmeExternalAccountBindingCredentialsResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
