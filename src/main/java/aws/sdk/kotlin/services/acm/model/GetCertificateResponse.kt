/*
 * Holds a fetched certificate and its chain as two separate nullable strings, copied from a
 * Builder once when build runs.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of GetCertificate: the certificate and its chain as PEM text.
 */
public class GetCertificateResponse private constructor(builder: Builder) {
    public val certificate: kotlin.String? = builder.certificate

    /**
     * Kept apart from certificate. A null here means the chain was never set on the builder.
     */
    public val certificateChain: kotlin.String? = builder.certificateChain

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetCertificateResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificate: kotlin.String? = null

        public var certificateChain: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetCertificateResponse = GetCertificateResponse(this)

        /**
         * Returns this builder untouched; no field is filled in or altered.
         */
        internal fun correctErrors(): Builder = apply {}
    }
}
