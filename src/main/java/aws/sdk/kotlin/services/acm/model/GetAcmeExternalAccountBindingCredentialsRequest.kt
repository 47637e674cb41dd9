/*
 * Carries the ARN that picks out one external account binding. Callers build it through invoke
 * with a block that fills a Builder, and the resulting request is immutable once build returns.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Names the external account binding whose credentials are read.
 */
public class GetAcmeExternalAccountBindingCredentialsRequest private constructor(builder: Builder) {
    public val acmeExternalAccountBindingArn: kotlin.String? = builder.acmeExternalAccountBindingArn

    public companion object {
        /**
         * The invoke operator lets callers write the class name followed by a block. The block
         * runs on a fresh Builder, and build then reads its field into the request.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetAcmeExternalAccountBindingCredentialsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var acmeExternalAccountBindingArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetAcmeExternalAccountBindingCredentialsRequest = GetAcmeExternalAccountBindingCredentialsRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
