/*
 * Holds an immutable snapshot of one ACME endpoint's fields, all nullable, filled only from a
 * mutable Builder. Callers create one by passing a configuration block to the companion invoke, or
 * derive a changed one with copy, which seeds a Builder from the existing values before the block
 * runs. Both paths end in Builder.build, which hands the builder to the private constructor that
 * reads each field once. Equality, hashing and the text form all cover the same ten fields in the
 * same order, so two summaries with equal fields compare and hash alike.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Summary of an ACME endpoint.
 */
public class AcmeEndpointSummary private constructor(builder: Builder) {
    /**
     * ARN of the ACME endpoint.
     */
    public val acmeEndpointArn: String? = builder.acmeEndpointArn

    /**
     * Authorization behavior configured on the endpoint.
     */
    public val authorizationBehavior: AcmeAuthorizationBehavior? = builder.authorizationBehavior

    /**
     * Certificate authority used by the endpoint.
     */
    public val certificateAuthority: CertificateAuthority? = builder.certificateAuthority

    /**
     * Tags applied to certificates issued through this endpoint.
     */
    public val certificateTags: List<Tag>? = builder.certificateTags

    /**
     * Contact information of the endpoint.
     */
    public val contact: AcmeContact? = builder.contact

    /**
     * Date and time when the endpoint was created.
     */
    public val createdAt: Instant? = builder.createdAt

    /**
     * URL of the endpoint.
     */
    public val endpointUrl: String? = builder.endpointUrl

    /**
     * Reason for a failure of the endpoint.
     */
    public val failureReason: String? = builder.failureReason

    /**
     * Current status of the ACME endpoint.
     */
    public val status: AcmeEndpointStatus? = builder.status

    /**
     * Date and time when the endpoint was last updated.
     */
    public val updatedAt: Instant? = builder.updatedAt

    public companion object {
        /**
         * Starts from an empty Builder, so any field the block leaves unset stays null in the
         * result.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AcmeEndpointSummary = Builder().apply(block).build()
    }

    /**
     * Lists every field in declaration order and prints null for unset ones, so a summary with
     * only status set still shows the other nine names with null values.
     */
    override fun toString(): String = buildString {
        append("AcmeEndpointSummary(")
        append("acmeEndpointArn=$acmeEndpointArn,")
        append("authorizationBehavior=$authorizationBehavior,")
        append("certificateAuthority=$certificateAuthority,")
        append("certificateTags=$certificateTags,")
        append("contact=$contact,")
        append("createdAt=$createdAt,")
        append("endpointUrl=$endpointUrl,")
        append("failureReason=$failureReason,")
        append("status=$status,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    /**
     * Folds the fields with the usual 31 multiplier, treats null as 0 and lets Int overflow wrap.
     * With every field null the result is 0, and with only acmeEndpointArn set to hash h it is h
     * times 31 to the ninth power.
     */
    override fun hashCode(): Int {
        var result = acmeEndpointArn?.hashCode() ?: 0
        result = 31 * result + (authorizationBehavior?.hashCode() ?: 0)
        result = 31 * result + (certificateAuthority?.hashCode() ?: 0)
        result = 31 * result + (certificateTags?.hashCode() ?: 0)
        result = 31 * result + (contact?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (endpointUrl?.hashCode() ?: 0)
        result = 31 * result + (failureReason?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, then compares fields with ==, so the tag lists
        // match when they hold equal tags in the same order.
        if (other == null || this::class != other::class) return false

        other as AcmeEndpointSummary

        if (acmeEndpointArn != other.acmeEndpointArn) return false
        if (authorizationBehavior != other.authorizationBehavior) return false
        if (certificateAuthority != other.certificateAuthority) return false
        if (certificateTags != other.certificateTags) return false
        if (contact != other.contact) return false
        if (createdAt != other.createdAt) return false
        if (endpointUrl != other.endpointUrl) return false
        if (failureReason != other.failureReason) return false
        if (status != other.status) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * The default empty block yields an equal but separate instance. The new Builder takes the
     * same field references, so the resulting summary shares this one's tag list object rather
     * than holding a duplicate.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): AcmeEndpointSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var acmeEndpointArn: String? = null

        public var authorizationBehavior: AcmeAuthorizationBehavior? = null

        public var certificateAuthority: CertificateAuthority? = null

        public var certificateTags: List<Tag>? = null

        public var contact: AcmeContact? = null

        public var createdAt: Instant? = null

        public var endpointUrl: String? = null

        public var failureReason: String? = null

        public var status: AcmeEndpointStatus? = null

        public var updatedAt: Instant? = null

        @PublishedApi
        internal constructor(x: AcmeEndpointSummary) : this() {
            this.acmeEndpointArn = x.acmeEndpointArn
            this.authorizationBehavior = x.authorizationBehavior
            this.certificateAuthority = x.certificateAuthority
            this.certificateTags = x.certificateTags
            this.contact = x.contact
            this.createdAt = x.createdAt
            this.endpointUrl = x.endpointUrl
            this.failureReason = x.failureReason
            this.status = x.status
            this.updatedAt = x.updatedAt
        }

        @PublishedApi
        internal fun build(): AcmeEndpointSummary = AcmeEndpointSummary(this)

        // Returns the builder unchanged; no field is filled or adjusted here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
