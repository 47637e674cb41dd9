/*
 * Pairs a found certificate's ARN with its ACM metadata and X.509 attributes in an immutable
 * object built from a Builder. Any of the three may be null.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One certificate found by a certificate search.
 */
public class CertificateSearchResult private constructor(builder: Builder) {
    public val certificateArn: kotlin.String? = builder.certificateArn

    /**
     * CertificateMetadata is a sealed type, so readers match on either its AcmCertificateMetadata
     * variant or its SdkUnknown fallback.
     */
    public val certificateMetadata: CertificateMetadata? = builder.certificateMetadata

    public val x509Attributes: X509Attributes? = builder.x509Attributes

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CertificateSearchResult = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificateArn: kotlin.String? = null

        public var certificateMetadata: CertificateMetadata? = null

        public var x509Attributes: X509Attributes? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CertificateSearchResult = CertificateSearchResult(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
