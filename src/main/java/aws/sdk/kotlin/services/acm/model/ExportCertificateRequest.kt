/*
 * Holds the identifier of the certificate to export and a passphrase, both optional strings taken
 * from a builder when build runs.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of ExportCertificate.
 */
public class ExportCertificateRequest private constructor(builder: Builder) {
    public val certificateArn: kotlin.String? = builder.certificateArn

    /**
     * Kept as a plain String with no check; null and empty text both pass build.
     */
    public val passphrase: kotlin.String? = builder.passphrase

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ExportCertificateRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificateArn: kotlin.String? = null

        public var passphrase: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Builds with any mix of null fields.
         */
        @PublishedApi
        internal fun build(): ExportCertificateRequest = ExportCertificateRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
