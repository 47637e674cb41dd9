package aws.sdk.kotlin.services.acm.model

/**
 * ACME domain validation for the resource.
 */
public class AcmeDomainValidation private constructor(builder: Builder) {
    /**
     * The ARN of the ACME domain validation.
     */
    public val acmeDomainValidationArn: kotlin.String? = builder.acmeDomainValidationArn

    /**
     * The ARN of the ACME endpoint.
     */
    public val acmeEndpointArn: kotlin.String? = builder.acmeEndpointArn

    /**
     * The time the ACME domain validation was created.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt

    /**
     * The domain name associated with the ACME domain validation.
     */
    public val domainName: kotlin.String? = builder.domainName

    /**
     * Failure details for the ACME domain validation.
     */
    public val failureDetails: FailureDetails? = builder.failureDetails

    /**
     * Prevalidation details for the ACME domain validation.
     */
    public val prevalidationDetails: PrevalidationDetails? = builder.prevalidationDetails

    /**
     * The type of prevalidation to perform for an ACME domain validation.
     */
    public val prevalidationType: PrevalidationType? = builder.prevalidationType

    /**
     * The status of the ACME domain validation.
     */
    public val status: AcmeDomainValidationStatus? = builder.status

    /**
     * The time the ACME domain validation was updated.
     */
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    public companion object {
        /**
         * Allows AcmeDomainValidation { ... } construction. Fields not set in the block stay null,
         * and build applies no checks.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AcmeDomainValidation = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AcmeDomainValidation(")
        append("acmeDomainValidationArn=$acmeDomainValidationArn,")
        append("acmeEndpointArn=$acmeEndpointArn,")
        append("createdAt=$createdAt,")
        append("domainName=$domainName,")
        append("failureDetails=$failureDetails,")
        append("prevalidationDetails=$prevalidationDetails,")
        append("prevalidationType=$prevalidationType,")
        append("status=$status,")
        // The last field has no trailing comma, unlike the ones before it.
        append("updatedAt=$updatedAt")
        append(")")
    }

    /**
     * Must combine exactly the fields that equals compares, and a null field adds 0. With only
     * domainName set, the result is 31^5 times domainName.hashCode(), wrapping on Int overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = acmeDomainValidationArn?.hashCode() ?: 0
        result = 31 * result + (acmeEndpointArn?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (domainName?.hashCode() ?: 0)
        result = 31 * result + (failureDetails?.hashCode() ?: 0)
        result = 31 * result + (prevalidationDetails?.hashCode() ?: 0)
        result = 31 * result + (prevalidationType?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another AcmeDomainValidation can be equal.
        if (other == null || this::class != other::class) return false

        other as AcmeDomainValidation

        if (acmeDomainValidationArn != other.acmeDomainValidationArn) return false
        if (acmeEndpointArn != other.acmeEndpointArn) return false
        if (createdAt != other.createdAt) return false
        if (domainName != other.domainName) return false
        if (failureDetails != other.failureDetails) return false
        if (prevalidationDetails != other.prevalidationDetails) return false
        if (prevalidationType != other.prevalidationType) return false
        if (status != other.status) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AcmeDomainValidation = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The ARN of the ACME domain validation.
         */
        public var acmeDomainValidationArn: kotlin.String? = null

        /**
         * The ARN of the ACME endpoint.
         */
        public var acmeEndpointArn: kotlin.String? = null

        /**
         * The time the ACME domain validation was created.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The domain name associated with the ACME domain validation.
         */
        public var domainName: kotlin.String? = null

        /**
         * Failure details for the ACME domain validation.
         */
        public var failureDetails: FailureDetails? = null

        /**
         * Prevalidation details for the ACME domain validation.
         */
        public var prevalidationDetails: PrevalidationDetails? = null

        /**
         * The type of prevalidation to perform for an ACME domain validation.
         */
        public var prevalidationType: PrevalidationType? = null

        /**
         * The status of the ACME domain validation.
         */
        public var status: AcmeDomainValidationStatus? = null

        /**
         * The time the ACME domain validation was updated.
         */
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @kotlin.PublishedApi
        internal constructor()

        // Every property must be assigned here. One left out would silently become null in copy.
        @kotlin.PublishedApi
        internal constructor(x: AcmeDomainValidation) : this() {
            this.acmeDomainValidationArn = x.acmeDomainValidationArn
            this.acmeEndpointArn = x.acmeEndpointArn
            this.createdAt = x.createdAt
            this.domainName = x.domainName
            this.failureDetails = x.failureDetails
            this.prevalidationDetails = x.prevalidationDetails
            this.prevalidationType = x.prevalidationType
            this.status = x.status
            this.updatedAt = x.updatedAt
        }

        @kotlin.PublishedApi
        internal fun build(): AcmeDomainValidation = AcmeDomainValidation(this)

        // Replaces any existing failureDetails with a new one built only from block. Earlier
        // values are not merged in.
        public fun failureDetails(block: aws.sdk.kotlin.services.acm.model.FailureDetails.Builder.() -> kotlin.Unit) {
            failureDetails = aws.sdk.kotlin.services.acm.model.FailureDetails(block)
        }

        // Returns the same builder untouched; no field is corrected or given a default.
        internal fun correctErrors(): Builder = this
    }
}

/**
 * Internal alias for FailureDetails.Companion, reachable anywhere inside this module.
 */
internal val awsSdkKotlinServicesAcmModelFailureDetailsDslBuilderRef: FailureDetails.Companion = FailureDetails.Companion
