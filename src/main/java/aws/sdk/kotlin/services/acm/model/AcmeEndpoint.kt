package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Representation of an AcmeEndpoint.
 */
class AcmeEndpoint private constructor(builder: Builder) {
    /**
     * Create a new `AcmeEndpoint` object by configuring builders and receivers.
     * The most common `AcmeEndpoint` case follows:
     * ```
     * val t = AcmeEndpoint {
     *     // first set of properties
     * }
     * val t = AcmeEndpoint {
     *     // second set of properties
     * }
     * val t = AcmeEndpoint {
     *     // full set of properties
     * }
     * ```
     */
    companion object {
        // Type-safe builder using DSL syntax
        operator fun invoke(block: Builder.() -> Unit): AcmeEndpoint {
            // Properties the block leaves unset stay null, and nothing is validated before
            // building.
            return Builder().apply(block).build()
        }
    }

    /**
     * ARN of the ACMEEndpoint.
     */
    val acmeEndpointArn: String? = builder.acmeEndpointArn

    /**
     * Client authorization requirements and default behaviors for automatic approval behavior.
     */
    val authorizationBehavior: AcmeAuthorizationBehavior? = builder.authorizationBehavior

    /**
     * The Issuing CA information.
     */
    val certificateAuthority: CertificateAuthority? = builder.certificateAuthority

    /**
     * The tags to be associated with issued certificates.
     */
    val certificateTags: List<Tag>? = builder.certificateTags

    val contact: AcmeContact? = builder.contact

    /**
     * Creation time of the AcmeEndpoint.
     */
    val createdAt: Instant? = builder.createdAt

    /**
     * The unique public FQDN of the AcmeEndpoint.
     */
    val endpointUrl: String? = builder.endpointUrl

    /**
     * Failure reason of the AcmeEndpoint.
     */
    val failureReason: String? = builder.failureReason

    /**
     * Status of the AcmeEndpoint.
     */
    val status: AcmeEndpointStatus? = builder.status

    /**
     * Updated time of the AcmeEndpoint.
     */
    val updatedAt: Instant? = builder.updatedAt

    override fun toString(): String = buildString {
        append("AcmeEndpoint(")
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
     * Keep this in step with equals. Each field compared there is folded in here with the usual 31
     * multiplier, and a null field counts as 0. A new property must also be added to toString,
     * equals and the Builder copy constructor.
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
        // Requires the exact same runtime class, so an object of any other type is never equal,
        // even if it has matching fields.
        if (other == null || this::class != other::class) return false

        other as AcmeEndpoint

        if (acmeEndpointArn != other.acmeEndpointArn) return false
        if (authorizationBehavior != other.authorizationBehavior) return false
        if (certificateAuthority != other.certificateAuthority) return false
        // Lists compare element by element in order, so the same tags in a different order are not
        // equal.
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
     * Copies and/or overrides elements of the current object to create a new object.
     * ```
     * val someObj: AcmeEndpoint = ...
     * val copy = someObj.copy {
     *   // Override desired properties
     * }
     * ```
     *
     * @block the builder block containing properties to override and/or new values to set.
     */
    inline fun copy(block: Builder.() -> Unit = {}): AcmeEndpoint {
        // The builder starts from this object's values, and the block overrides only what it sets.
        // This object is unchanged because its properties are read-only.
        return Builder(this).apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        /**
         * ARN of the ACMEEndpoint.
         */
        var acmeEndpointArn: String? = null

        /**
         * Client authorization requirements and default behaviors for automatic approval behavior.
         */
        var authorizationBehavior: AcmeAuthorizationBehavior? = null

        /**
         * The Issuing CA information.
         */
        var certificateAuthority: CertificateAuthority? = null

        /**
         * The tags to be associated with issued certificates.
         */
        var certificateTags: List<Tag>? = null

        var contact: AcmeContact? = null

        /**
         * Creation time of the AcmeEndpoint.
         */
        var createdAt: Instant? = null

        /**
         * The unique public FQDN of the AcmeEndpoint.
         */
        var endpointUrl: String? = null

        /**
         * Failure reason of the AcmeEndpoint.
         */
        var failureReason: String? = null

        /**
         * Status of the AcmeEndpoint.
         */
        var status: AcmeEndpointStatus? = null

        /**
         * Updated time of the AcmeEndpoint.
         */
        var updatedAt: Instant? = null

        /**
         * Marked PublishedApi so the public inline copy function can call this internal
         * constructor.
         */
        @PublishedApi
        internal constructor(x: AcmeEndpoint) : this() {
            this.acmeEndpointArn = x.acmeEndpointArn
            this.authorizationBehavior = x.authorizationBehavior
            this.certificateAuthority = x.certificateAuthority
            // The same list reference is carried over, not a copy of its elements.
            this.certificateTags = x.certificateTags
            this.contact = x.contact
            this.createdAt = x.createdAt
            this.endpointUrl = x.endpointUrl
            this.failureReason = x.failureReason
            this.status = x.status
            this.updatedAt = x.updatedAt
        }

        /**
         * PublishedApi because the inline copy function calls build from the caller's code.
         */
        @PublishedApi
        internal fun build(): AcmeEndpoint = AcmeEndpoint(this)

        /**
         * Returns the builder unchanged. Every property is nullable, so there is no missing
         * required value to fill in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
