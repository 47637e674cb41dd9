/*
 * Carries three optional strings, the certificate, its chain and a private key, read from a
 * builder into read-only properties at construction.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of ExportCertificate: the certificate, its chain and the encrypted private key as PEM text.
 */
public class ExportCertificateResponse private constructor(builder: Builder) {
    public val certificate: kotlin.String? = builder.certificate

    public val certificateChain: kotlin.String? = builder.certificateChain

    /**
     * Stored as given with no decoding, and may be null independently of the other two fields.
     */
    public val privateKey: kotlin.String? = builder.privateKey

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ExportCertificateResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificate: kotlin.String? = null

        public var certificateChain: kotlin.String? = null

        public var privateKey: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Performs no check, so any of the three may be missing.
         */
        @PublishedApi
        internal fun build(): ExportCertificateResponse = ExportCertificateResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
