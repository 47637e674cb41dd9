package aws.sdk.kotlin.services.acm.model

/**
 * One condition of a certificate search: a certificate ARN, an X.509 attribute or a piece of ACM metadata.
 */
public sealed class CertificateFilter {
    /**
     * Qualified because this nested variant has the same name as the model type it wraps.
     */
    public data class AcmCertificateMetadataFilter(val value: aws.sdk.kotlin.services.acm.model.AcmCertificateMetadataFilter) : CertificateFilter()

    /**
     * Holds a plain string; nothing here checks that it is a well-formed ARN.
     */
    public data class CertificateArn(val value: kotlin.String) : CertificateFilter()

    public data class X509AttributeFilter(val value: aws.sdk.kotlin.services.acm.model.X509AttributeFilter) : CertificateFilter()

    /**
     * Represents an unknown variant.
     */
    public object SdkUnknown : CertificateFilter()
}
