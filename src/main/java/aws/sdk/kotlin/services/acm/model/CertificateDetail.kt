package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

// Companion references for the nested DSL builders.
private val awsSdkKotlinServicesAcmModelCertificateOptionsDslBuilderRef: CertificateOptions.Companion = CertificateOptions

/**
 * Each companion is bound to a file-private value, one per nested builder type.
 */
private val awsSdkKotlinServicesAcmModelRenewalSummaryDslBuilderRef: RenewalSummary.Companion = RenewalSummary

private val awsSdkKotlinServicesAcmModelUpdateSummaryDslBuilderRef: UpdateSummary.Companion = UpdateSummary

/**
 * Contains detailed metadata about an ACM certificate. This structure is returned in the response to a
 * [DescribeCertificate] request.
 */
public class CertificateDetail private constructor(builder: Builder) {
    /**
     * The ACME account ID for an in-progress certificate issuance.
     */
    public val acmeAccountId: kotlin.String? = builder.acmeAccountId

    /**
     * The ACME endpoint ARN for an in-progress certificate issuance.
     */
    public val acmeEndpointArn: kotlin.String? = builder.acmeEndpointArn

    /**
     * The Amazon Resource Name (ARN) of the certificate. To find a certificate ARN, call the [ListCertificates]
     * operation.
     */
    public val certificateArn: kotlin.String? = builder.certificateArn

    /**
     * The ARN of the ACM Private certificate authority (CA) that issued the certificate. This has the following format:
     * `arn:aws:acm-pca:region:account:certificate-authority/12345678-1234-1234-1234-123456789012 `
     */
    public val certificateAuthorityArn: kotlin.String? = builder.certificateAuthorityArn

    /**
     * The source of the certificate private key. If the certificate is public, the source is `aws`. If the
     * certificate is private, the source is `private_ca`. If the certificate is imported, the source can be `null` or
     * `imported`. ACM does not provide managed renewal for imported certificates. For more
     * information about the differences between certificates that you import and those that ACM provides, see Testing
     * managed renewal in *User Guide*.
     */
    public val certificateKeyPairOrigin: CertificateKeyPairOrigin? = builder.certificateKeyPairOrigin

    /**
     * The time at which the certificate was requested. This value exists only when the certificate type is `AMAZON_ISSUED`.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt

    /**
     * The fully qualified domain name (FQDN), such as www.example.com, that is secured by the certificate.
     */
    public val domainName: kotlin.String? = builder.domainName

    /**
     * Contains information about the initial validation of each domain name that occurs as a result of the [RequestCertificate] request. This field exists only when the certificate type is `AMAZON_ISSUED`.
     */
    public val domainValidationOptions: List<aws.sdk.kotlin.services.acm.model.DomainValidation>? = builder.domainValidationOptions

    /**
     * Contains a list of `ExtendedKeyUsage` objects that indicate extended purposes for the `KeyUsage` values in your certificate.
     */
    public val extendedKeyUsages: List<aws.sdk.kotlin.services.acm.model.ExtendedKeyUsage>? = builder.extendedKeyUsages

    /**
     * The reason the certificate request failed. This value exists only when the certificate status is `FAILED`. For more information, see Certificate Request Failed in the Certificate Manager User Guide.
     */
    public val failureReason: FailureReason? = builder.failureReason

    /**
     * The date and time at which the certificate was imported into ACM. This value exists only when the certificate type is `IMPORTED`.
     */
    public val importedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.importedAt

    /**
     * A list of ARNs for the Amazon Web Services resources that are using the certificate. A certificate can be used by multiple Amazon Web Services resources.
     */
    public val inUseBy: List<kotlin.String>? = builder.inUseBy

    /**
     * The time at which the certificate was issued. This value exists only when the certificate type is `AMAZON_ISSUED`.
     */
    public val issuedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.issuedAt

    /**
     * The name of the certificate authority that issued and signed the certificate.
     */
    public val issuer: kotlin.String? = builder.issuer

    /**
     * The algorithm used to generate the key pair (the public and private key) that is associated with the certificate.
     */
    public val keyAlgorithm: KeyAlgorithm? = builder.keyAlgorithm

    /**
     * A list of `KeyUsage` objects that indicate the intended purposes for keys contained in the certificate.
     */
    public val keyUsages: List<aws.sdk.kotlin.services.acm.model.KeyUsage>? = builder.keyUsages

    /**
     * Identifies the service that manages the certificate.
     */
    public val managedBy: CertificateManagedBy? = builder.managedBy

    /**
     * The time after which the certificate expires.
     */
    public val notAfter: aws.smithy.kotlin.runtime.time.Instant? = builder.notAfter

    /**
     * The time before which the certificate is not valid.
     */
    public val notBefore: aws.smithy.kotlin.runtime.time.Instant? = builder.notBefore

    /**
     * Contains options for the certificate.
     */
    public val options: CertificateOptions? = builder.options

    /**
     * Specifies whether the certificate is eligible for renewal.
     */
    public val renewalEligibility: RenewalEligibility? = builder.renewalEligibility

    /**
     * Contains information about the renewal status of the certificate. This structure exists only when the certificate type is `AMAZON_ISSUED`.
     */
    public val renewalSummary: RenewalSummary? = builder.renewalSummary

    /**
     * Specifies why a certificate was revoked. This value exists only when the certificate status is `REVOKED`.
     */
    public val revocationReason: RevocationReason? = builder.revocationReason

    /**
     * The time at which the certificate was revoked. This value exists only when the certificate status is `REVOKED`.
     */
    public val revokedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.revokedAt

    /**
     * The serial number of the certificate.
     */
    public val serial: kotlin.String? = builder.serial

    /**
     * The algorithm used to sign the certificate.
     */
    public val signatureAlgorithm: kotlin.String? = builder.signatureAlgorithm

    /**
     * The status of the certificate.
     */
    public val status: CertificateStatus? = builder.status

    /**
     * The name of the entity that is associated with the public key contained in the certificate.
     */
    public val subject: kotlin.String? = builder.subject

    /**
     * One or more domain names (subject alternative names) included in the certificate. This list contains the domain names that are bound to the public key that is contained in the certificate. The subject alternative names include the canonical domain name (CN) of the certificate and additional domain names that can be used to connect to the website.
     */
    public val subjectAlternativeNames: List<kotlin.String>? = builder.subjectAlternativeNames

    /**
     * The source of the certificate. This can be `IMPORTED`, if you imported the certificate, `AMAZON_ISSUED` if ACM provided the certificate, or `PRIVATE` if the certificate was issued
     * via ACM Private CA.
     */
    public val type: CertificateType? = builder.type

    /**
     * Contains information about updates made to the certificate. This structure is returned only when the [CertificateStatus] is `UPDATE_IN_PROGRESS`.
     */
    public val updateSummary: UpdateSummary? = builder.updateSummary

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CertificateDetail = Builder(this).apply(block).build()

    /**
     * Prints every property, including ARNs, account IDs and domain names, with no masking. Keep
     * that in mind before logging these objects. Null fields print as "null". The last entry has
     * no trailing comma, so a field appended after it needs one added here.
     */
    override fun toString(): kotlin.String = buildString {
        append("CertificateDetail(")
        append("acmeAccountId=$acmeAccountId,")
        append("acmeEndpointArn=$acmeEndpointArn,")
        append("certificateArn=$certificateArn,")
        append("certificateAuthorityArn=$certificateAuthorityArn,")
        append("certificateKeyPairOrigin=$certificateKeyPairOrigin,")
        append("createdAt=$createdAt,")
        append("domainName=$domainName,")
        append("domainValidationOptions=$domainValidationOptions,")
        append("extendedKeyUsages=$extendedKeyUsages,")
        append("failureReason=$failureReason,")
        append("importedAt=$importedAt,")
        append("inUseBy=$inUseBy,")
        append("issuedAt=$issuedAt,")
        append("issuer=$issuer,")
        append("keyAlgorithm=$keyAlgorithm,")
        append("keyUsages=$keyUsages,")
        append("managedBy=$managedBy,")
        append("notAfter=$notAfter,")
        append("notBefore=$notBefore,")
        append("options=$options,")
        append("renewalEligibility=$renewalEligibility,")
        append("renewalSummary=$renewalSummary,")
        append("revocationReason=$revocationReason,")
        append("revokedAt=$revokedAt,")
        append("serial=$serial,")
        append("signatureAlgorithm=$signatureAlgorithm,")
        append("status=$status,")
        append("subject=$subject,")
        append("subjectAlternativeNames=$subjectAlternativeNames,")
        append("type=$type,")
        append("updateSummary=$updateSummary")
        append(")")
    }

    /**
     * Must cover exactly the fields equals compares, so equal objects get equal hashes. A null
     * field contributes 0 through the nullable hashCode extension. Lists hash by their elements,
     * so two distinct lists with the same contents give the same result.
     */
    override fun hashCode(): kotlin.Int {
        // Worked example: with every field null the result is 0. With only updateSummary set, the
        // result is updateSummary.hashCode(). With only acmeAccountId set to a value hashing to h,
        // it is h * 31^30, wrapping on Int overflow, which is harmless for hashing.
        var result = acmeAccountId.hashCode()
        result = 31 * result + (acmeEndpointArn.hashCode())
        result = 31 * result + (certificateArn.hashCode())
        result = 31 * result + (certificateAuthorityArn.hashCode())
        result = 31 * result + (certificateKeyPairOrigin.hashCode())
        result = 31 * result + (createdAt.hashCode())
        result = 31 * result + (domainName.hashCode())
        result = 31 * result + (domainValidationOptions.hashCode())
        result = 31 * result + (extendedKeyUsages.hashCode())
        result = 31 * result + (failureReason.hashCode())
        result = 31 * result + (importedAt.hashCode())
        result = 31 * result + (inUseBy.hashCode())
        result = 31 * result + (issuedAt.hashCode())
        result = 31 * result + (issuer.hashCode())
        result = 31 * result + (keyAlgorithm.hashCode())
        result = 31 * result + (keyUsages.hashCode())
        result = 31 * result + (managedBy.hashCode())
        result = 31 * result + (notAfter.hashCode())
        result = 31 * result + (notBefore.hashCode())
        result = 31 * result + (options.hashCode())
        result = 31 * result + (renewalEligibility.hashCode())
        result = 31 * result + (renewalSummary.hashCode())
        result = 31 * result + (revocationReason.hashCode())
        result = 31 * result + (revokedAt.hashCode())
        result = 31 * result + (serial.hashCode())
        result = 31 * result + (signatureAlgorithm.hashCode())
        result = 31 * result + (status.hashCode())
        result = 31 * result + (subject.hashCode())
        result = 31 * result + (subjectAlternativeNames.hashCode())
        result = 31 * result + (type.hashCode())
        result = 31 * result + (updateSummary.hashCode())
        return result
    }

    /**
     * Compares every property with ==, so nulls match only nulls and lists match element by
     * element in order. Two lists holding the same elements in a different order are not equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just a CertificateDetail-compatible type, so
        // equality stays symmetric.
        if (other == null || this::class != other::class) return false

        // Safe after the class check above. It lets the property reads below go through without
        // further casts.
        other as CertificateDetail

        // The order of these checks affects only how soon a mismatch returns, never the result.
        if (acmeAccountId != other.acmeAccountId) return false
        if (acmeEndpointArn != other.acmeEndpointArn) return false
        if (certificateArn != other.certificateArn) return false
        if (certificateAuthorityArn != other.certificateAuthorityArn) return false
        if (certificateKeyPairOrigin != other.certificateKeyPairOrigin) return false
        if (createdAt != other.createdAt) return false
        if (domainName != other.domainName) return false
        if (domainValidationOptions != other.domainValidationOptions) return false
        if (extendedKeyUsages != other.extendedKeyUsages) return false
        if (failureReason != other.failureReason) return false
        if (importedAt != other.importedAt) return false
        if (inUseBy != other.inUseBy) return false
        if (issuedAt != other.issuedAt) return false
        if (issuer != other.issuer) return false
        if (keyAlgorithm != other.keyAlgorithm) return false
        if (keyUsages != other.keyUsages) return false
        if (managedBy != other.managedBy) return false
        if (notAfter != other.notAfter) return false
        if (notBefore != other.notBefore) return false
        if (options != other.options) return false
        if (renewalEligibility != other.renewalEligibility) return false
        if (renewalSummary != other.renewalSummary) return false
        if (revocationReason != other.revocationReason) return false
        if (revokedAt != other.revokedAt) return false
        if (serial != other.serial) return false
        if (signatureAlgorithm != other.signatureAlgorithm) return false
        if (status != other.status) return false
        if (subject != other.subject) return false
        if (subjectAlternativeNames != other.subjectAlternativeNames) return false
        if (type != other.type) return false
        if (updateSummary != other.updateSummary) return false

        return true
    }

    /**
     * Lets callers write CertificateDetail { ... } against a fresh builder whose fields all start
     * as null.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CertificateDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The ACME account ID for an in-progress certificate issuance.
         */
        public var acmeAccountId: kotlin.String? = null

        /**
         * The ACME endpoint ARN for an in-progress certificate issuance.
         */
        public var acmeEndpointArn: kotlin.String? = null

        /**
         * The Amazon Resource Name (ARN) of the certificate. To find a certificate ARN, call the [ListCertificates]
         * operation.
         */
        public var certificateArn: kotlin.String? = null

        /**
         * The ARN of the ACM Private certificate authority (CA) that issued the certificate. This has the following format:
         * `arn:aws:acm-pca:region:account:certificate-authority/12345678-1234-1234-1234-123456789012 `
         */
        public var certificateAuthorityArn: kotlin.String? = null

        /**
         * The source of the certificate private key. If the certificate is public, the source is `aws`. If the
         * certificate is private, the source is `private_ca`. If the certificate is imported, the source can be `null` or
         * `imported`. ACM does not provide managed renewal for imported certificates. For more
         * information about the differences between certificates that you import and those that ACM provides, see Testing
         * managed renewal in *User Guide*.
         */
        public var certificateKeyPairOrigin: CertificateKeyPairOrigin? = null

        /**
         * The time at which the certificate was requested. This value exists only when the certificate type is `AMAZON_ISSUED`.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The fully qualified domain name (FQDN), such as www.example.com, that is secured by the certificate.
         */
        public var domainName: kotlin.String? = null

        /**
         * Contains information about the initial validation of each domain name that occurs as a result of the [RequestCertificate] request. This field exists only when the certificate type is `AMAZON_ISSUED`.
         */
        public var domainValidationOptions: List<aws.sdk.kotlin.services.acm.model.DomainValidation>? = null

        /**
         * Contains a list of `ExtendedKeyUsage` objects that indicate extended purposes for the `KeyUsage` values in your certificate.
         */
        public var extendedKeyUsages: List<aws.sdk.kotlin.services.acm.model.ExtendedKeyUsage>? = null

        /**
         * The reason the certificate request failed. This value exists only when the certificate status is `FAILED`. For more information, see Certificate Request Failed in the Certificate Manager User Guide.
         */
        public var failureReason: FailureReason? = null

        /**
         * The date and time at which the certificate was imported into ACM. This value exists only when the certificate type is `IMPORTED`.
         */
        public var importedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * A list of ARNs for the Amazon Web Services resources that are using the certificate. A certificate can be used by multiple Amazon Web Services resources.
         */
        public var inUseBy: List<kotlin.String>? = null

        /**
         * The time at which the certificate was issued. This value exists only when the certificate type is `AMAZON_ISSUED`.
         */
        public var issuedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The name of the certificate authority that issued and signed the certificate.
         */
        public var issuer: kotlin.String? = null

        /**
         * The algorithm used to generate the key pair (the public and private key) that is associated with the certificate.
         */
        public var keyAlgorithm: KeyAlgorithm? = null

        /**
         * A list of `KeyUsage` objects that indicate the intended purposes for keys contained in the certificate.
         */
        public var keyUsages: List<aws.sdk.kotlin.services.acm.model.KeyUsage>? = null

        /**
         * Identifies the service that manages the certificate.
         */
        public var managedBy: CertificateManagedBy? = null

        /**
         * The time after which the certificate expires.
         */
        public var notAfter: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The time before which the certificate is not valid.
         */
        public var notBefore: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * Contains options for the certificate.
         */
        public var options: CertificateOptions? = null

        /**
         * Specifies whether the certificate is eligible for renewal.
         */
        public var renewalEligibility: RenewalEligibility? = null

        /**
         * Contains information about the renewal status of the certificate. This structure exists only when the certificate type is `AMAZON_ISSUED`.
         */
        public var renewalSummary: RenewalSummary? = null

        /**
         * Specifies why a certificate was revoked. This value exists only when the certificate status is `REVOKED`.
         */
        public var revocationReason: RevocationReason? = null

        /**
         * The time at which the certificate was revoked. This value exists only when the certificate status is `REVOKED`.
         */
        public var revokedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The serial number of the certificate.
         */
        public var serial: kotlin.String? = null

        /**
         * The algorithm used to sign the certificate.
         */
        public var signatureAlgorithm: kotlin.String? = null

        /**
         * The status of the certificate.
         */
        public var status: CertificateStatus? = null

        /**
         * The name of the entity that is associated with the public key contained in the certificate.
         */
        public var subject: kotlin.String? = null

        /**
         * One or more domain names (subject alternative names) included in the certificate. This list contains the domain names that are bound to the public key that is contained in the certificate. The subject alternative names include the canonical domain name (CN) of the certificate and additional domain names that can be used to connect to the website.
         */
        public var subjectAlternativeNames: List<kotlin.String>? = null

        /**
         * The source of the certificate. This can be `IMPORTED`, if you imported the certificate, `AMAZON_ISSUED` if ACM provided the certificate, or `PRIVATE` if the certificate was issued
         * via ACM Private CA.
         */
        public var type: CertificateType? = null

        /**
         * Contains information about updates made to the certificate. This structure is returned only when the [CertificateStatus] is `UPDATE_IN_PROGRESS`.
         */
        public var updateSummary: UpdateSummary? = null

        @PublishedApi
        internal constructor()

        /**
         * Every property must be copied here, or copy() silently resets it to null. A property
         * added to the class also has to be added to toString, hashCode and equals, or those drift
         * apart. List fields are assigned by reference, so the builder and the source object share
         * the same list instances.
         */
        @PublishedApi
        internal constructor(x: CertificateDetail) : this() {
            this.acmeAccountId = x.acmeAccountId
            this.acmeEndpointArn = x.acmeEndpointArn
            this.certificateArn = x.certificateArn
            this.certificateAuthorityArn = x.certificateAuthorityArn
            this.certificateKeyPairOrigin = x.certificateKeyPairOrigin
            this.createdAt = x.createdAt
            this.domainName = x.domainName
            this.domainValidationOptions = x.domainValidationOptions
            this.extendedKeyUsages = x.extendedKeyUsages
            this.failureReason = x.failureReason
            this.importedAt = x.importedAt
            this.inUseBy = x.inUseBy
            this.issuedAt = x.issuedAt
            this.issuer = x.issuer
            this.keyAlgorithm = x.keyAlgorithm
            this.keyUsages = x.keyUsages
            this.managedBy = x.managedBy
            this.notAfter = x.notAfter
            this.notBefore = x.notBefore
            this.options = x.options
            this.renewalEligibility = x.renewalEligibility
            this.renewalSummary = x.renewalSummary
            this.revocationReason = x.revocationReason
            this.revokedAt = x.revokedAt
            this.serial = x.serial
            this.signatureAlgorithm = x.signatureAlgorithm
            this.status = x.status
            this.subject = x.subject
            this.subjectAlternativeNames = x.subjectAlternativeNames
            this.type = x.type
            this.updateSummary = x.updateSummary
        }

        /**
         * Performs no validation: any combination of null fields, including all of them, yields an
         * instance. Each property is read from the builder once, at construction, so later changes
         * to the builder do not affect the built object.
         */
        @PublishedApi
        internal fun build(): CertificateDetail = CertificateDetail(this)

        /**
         * Replaces options with an object built from an empty builder; it does not merge with a
         * value already set. Calling it twice keeps only the second result.
         */
        public fun options(block: CertificateOptions.Builder.() -> kotlin.Unit) {
            this.options = CertificateOptions(block)
        }

        /**
         * Same replace-not-merge rule as options: any earlier renewalSummary is discarded and
         * rebuilt from empty.
         */
        public fun renewalSummary(block: RenewalSummary.Builder.() -> kotlin.Unit) {
            this.renewalSummary = RenewalSummary(block)
        }

        /**
         * Same replace-not-merge rule: any earlier updateSummary is discarded and rebuilt from
         * empty.
         */
        public fun updateSummary(block: UpdateSummary.Builder.() -> kotlin.Unit) {
            this.updateSummary = UpdateSummary(block)
        }

        /**
         * Returns this same builder with no field changed, so calling it before build() has no
         * effect on the result.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
