/*
 * Holds an immutable snapshot of a certificate's ACM metadata. Callers fill a mutable Builder
 * inside the companion invoke block, and build() passes that builder to the private constructor.
 * Each property then copies the builder field of the same name once. Every field is optional, so
 * an unset field stays null and does not make the build fail.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Metadata that ACM keeps about a certificate, as returned in certificate search results.
 */
public class AcmCertificateMetadata private constructor(builder: Builder) {
    public val acmeAccountId: kotlin.String? = builder.acmeAccountId

    public val acmeEndpointArn: kotlin.String? = builder.acmeEndpointArn

    public val certificateKeyPairOrigin: CertificateKeyPairOrigin? = builder.certificateKeyPairOrigin

    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt

    public val exportOption: CertificateExport? = builder.exportOption

    public val exported: kotlin.Boolean? = builder.exported

    public val importedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.importedAt

    public val inUse: kotlin.Boolean? = builder.inUse

    public val issuedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.issuedAt

    public val managedBy: CertificateManagedBy? = builder.managedBy

    public val renewalEligibility: RenewalEligibility? = builder.renewalEligibility

    public val renewalStatus: RenewalStatus? = builder.renewalStatus

    public val revokedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.revokedAt

    public val status: CertificateStatus? = builder.status

    public val type: CertificateType? = builder.type

    public val validationMethod: ValidationMethod? = builder.validationMethod

    /**
     * invoke lets callers write AcmCertificateMetadata { status = CertificateStatus.Issued }: a
     * fresh Builder runs the block and is built at once, so any field the block leaves out is
     * null.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AcmCertificateMetadata = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var acmeAccountId: kotlin.String? = null

        public var acmeEndpointArn: kotlin.String? = null

        public var certificateKeyPairOrigin: CertificateKeyPairOrigin? = null

        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        public var exportOption: CertificateExport? = null

        public var exported: kotlin.Boolean? = null

        public var importedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        public var inUse: kotlin.Boolean? = null

        public var issuedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        public var managedBy: CertificateManagedBy? = null

        public var renewalEligibility: RenewalEligibility? = null

        public var renewalStatus: RenewalStatus? = null

        public var revokedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        public var status: CertificateStatus? = null

        public var type: CertificateType? = null

        public var validationMethod: ValidationMethod? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AcmCertificateMetadata = AcmCertificateMetadata(this)

        /**
         * Applies no changes and returns the same builder, so a build after it sees exactly the
         * fields that were set.
         */
        internal fun correctErrors(): Builder = apply {}
    }
}
