/*
 * Holds an immutable summary of one certificate: its identity, origin, status, key details,
 * validity window, usage lists and timestamps. Each property copies the matching Builder field
 * once when build() runs the private constructor. The companion invoke creates a fresh Builder per
 * call, so instances share no builder state. No field is required, and any field left unset reads
 * as null.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Summary of one certificate, as listed by ListCertificates.
 */
public class CertificateSummary private constructor(builder: Builder) {
    public val certificateArn: kotlin.String? = builder.certificateArn

    public val certificateKeyPairOrigin: CertificateKeyPairOrigin? = builder.certificateKeyPairOrigin

    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt

    public val domainName: kotlin.String? = builder.domainName

    public val exportOption: CertificateExport? = builder.exportOption

    public val exported: kotlin.Boolean? = builder.exported

    /**
     * extendedKeyUsages and keyUsages are nullable lists, so null (not set) and an empty list are
     * distinct values that a reader must handle separately.
     */
    public val extendedKeyUsages: List<ExtendedKeyUsageName>? = builder.extendedKeyUsages

    public val hasAdditionalSubjectAlternativeNames: kotlin.Boolean? = builder.hasAdditionalSubjectAlternativeNames

    public val importedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.importedAt

    public val inUse: kotlin.Boolean? = builder.inUse

    public val issuedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.issuedAt

    public val keyAlgorithm: KeyAlgorithm? = builder.keyAlgorithm

    public val keyUsages: List<KeyUsageName>? = builder.keyUsages

    public val managedBy: CertificateManagedBy? = builder.managedBy

    /**
     * notBefore and notAfter are kept as given; nothing here checks that notBefore comes before
     * notAfter.
     */
    public val notAfter: aws.smithy.kotlin.runtime.time.Instant? = builder.notAfter

    public val notBefore: aws.smithy.kotlin.runtime.time.Instant? = builder.notBefore

    public val renewalEligibility: RenewalEligibility? = builder.renewalEligibility

    public val revokedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.revokedAt

    public val status: CertificateStatus? = builder.status

    /**
     * This list is set independently of hasAdditionalSubjectAlternativeNames, and nothing here
     * ties that flag to the list's size.
     */
    public val subjectAlternativeNameSummaries: List<kotlin.String>? = builder.subjectAlternativeNameSummaries

    public val type: CertificateType? = builder.type

    /**
     * Example: CertificateSummary { domainName = "example.com"; status = CertificateStatus.Issued
     * } builds a summary whose remaining nineteen fields are null.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CertificateSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificateArn: kotlin.String? = null

        public var certificateKeyPairOrigin: CertificateKeyPairOrigin? = null

        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        public var domainName: kotlin.String? = null

        public var exportOption: CertificateExport? = null

        public var exported: kotlin.Boolean? = null

        public var extendedKeyUsages: List<ExtendedKeyUsageName>? = null

        public var hasAdditionalSubjectAlternativeNames: kotlin.Boolean? = null

        public var importedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        public var inUse: kotlin.Boolean? = null

        public var issuedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        public var keyAlgorithm: KeyAlgorithm? = null

        public var keyUsages: List<KeyUsageName>? = null

        public var managedBy: CertificateManagedBy? = null

        public var notAfter: aws.smithy.kotlin.runtime.time.Instant? = null

        public var notBefore: aws.smithy.kotlin.runtime.time.Instant? = null

        public var renewalEligibility: RenewalEligibility? = null

        public var revokedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        public var status: CertificateStatus? = null

        public var subjectAlternativeNameSummaries: List<kotlin.String>? = null

        public var type: CertificateType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CertificateSummary = CertificateSummary(this)

        /**
         * Returns this builder unchanged, since the empty apply block makes no corrections.
         */
        internal fun correctErrors(): Builder = apply {}
    }
}
