/*
 * Models a choice of exactly one metadata field to filter on, with each variant wrapping the value
 * to compare. Because the variants are data classes, two variants of the same kind with equal
 * values compare equal.
 */
package aws.sdk.kotlin.services.acm.model

/**
 * Filter on one piece of the metadata that ACM keeps about a certificate.
 */
public sealed class AcmCertificateMetadataFilter {
    public data class ExportOption(val value: CertificateExport) : AcmCertificateMetadataFilter()

    public data class Exported(val value: kotlin.Boolean) : AcmCertificateMetadataFilter()

    public data class InUse(val value: kotlin.Boolean) : AcmCertificateMetadataFilter()

    public data class ManagedBy(val value: CertificateManagedBy) : AcmCertificateMetadataFilter()

    /**
     * The model type is fully qualified because inside this class the simple name RenewalStatus
     * resolves to this nested variant. The ValidationMethod variant below follows the same rule.
     */
    public data class RenewalStatus(val value: aws.sdk.kotlin.services.acm.model.RenewalStatus) : AcmCertificateMetadataFilter()

    public data class Status(val value: CertificateStatus) : AcmCertificateMetadataFilter()

    public data class Type(val value: CertificateType) : AcmCertificateMetadataFilter()

    public data class ValidationMethod(val value: aws.sdk.kotlin.services.acm.model.ValidationMethod) : AcmCertificateMetadataFilter()

    /**
     * Represents an unknown variant.
     */
    public object SdkUnknown : AcmCertificateMetadataFilter()
}
