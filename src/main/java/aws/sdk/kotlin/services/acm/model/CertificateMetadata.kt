package aws.sdk.kotlin.services.acm.model

/**
 * The metadata of a certificate found by a search.
 */
public sealed class CertificateMetadata {
    /**
     * The only variant with data. SdkUnknown carries nothing, so whatever it stood for is lost.
     */
    public data class AcmCertificateMetadata(val value: aws.sdk.kotlin.services.acm.model.AcmCertificateMetadata) : CertificateMetadata()

    /**
     * Represents an unknown variant.
     */
    public object SdkUnknown : CertificateMetadata()
}
