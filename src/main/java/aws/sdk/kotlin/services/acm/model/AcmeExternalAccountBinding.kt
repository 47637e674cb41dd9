/*
 * Holds an immutable record of one ACME external account binding: the endpoint and binding ARNs, a
 * role ARN and five timestamps, all nullable. Values are gathered in a mutable Builder and frozen
 * by build through the private constructor. The companion invoke starts from an empty builder,
 * while copy starts from the current values. equals, hashCode and toString each walk the same
 * eight fields in declaration order, so equal records hash alike.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Summary of an ACME external account binding.
 */
public class AcmeExternalAccountBinding private constructor(builder: Builder) {
    /**
     * ARN of the ACME endpoint.
     */
    public val acmeEndpointArn: String? = builder.acmeEndpointArn

    /**
     * ARN of the ACME external account binding.
     */
    public val acmeExternalAccountBindingArn: String? = builder.acmeExternalAccountBindingArn

    /**
     * Date and time when the external account binding was created.
     */
    public val createdAt: Instant? = builder.createdAt

    /**
     * Date and time when the external account binding expires.
     */
    public val expiresAt: Instant? = builder.expiresAt

    /**
     * Date and time when the external account binding was last used.
     */
    public val lastUsedAt: Instant? = builder.lastUsedAt

    /**
     * Date and time when the external account binding was revoked.
     */
    public val revokedAt: Instant? = builder.revokedAt

    /**
     * ARN of the role associated with this external account binding.
     */
    public val roleArn: String? = builder.roleArn

    /**
     * Date and time when the external account binding was last updated.
     */
    public val updatedAt: Instant? = builder.updatedAt

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AcmeExternalAccountBinding = Builder().apply(block).build()
    }

    /**
     * Prints timestamps through Instant's own toString and unset fields as null, all on one line,
     * with no comma after the final field.
     */
    override fun toString(): String = buildString {
        append("AcmeExternalAccountBinding(")
        append("acmeEndpointArn=$acmeEndpointArn,")
        append("acmeExternalAccountBindingArn=$acmeExternalAccountBindingArn,")
        append("createdAt=$createdAt,")
        append("expiresAt=$expiresAt,")
        append("lastUsedAt=$lastUsedAt,")
        append("revokedAt=$revokedAt,")
        append("roleArn=$roleArn,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, using 0 for null. For example, if
     * only roleArn is set with hash r, the result is r after the roleArn step and 31 times r after
     * updatedAt. All-null fields give 0.
     */
    override fun hashCode(): Int {
        var result = acmeEndpointArn?.hashCode() ?: 0
        result = 31 * result + (acmeExternalAccountBindingArn?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (expiresAt?.hashCode() ?: 0)
        result = 31 * result + (lastUsedAt?.hashCode() ?: 0)
        result = 31 * result + (revokedAt?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes rather than using an is check, then checks the fields one by
        // one and returns false at the first mismatch.
        if (other == null || this::class != other::class) return false

        other as AcmeExternalAccountBinding

        if (acmeEndpointArn != other.acmeEndpointArn) return false
        if (acmeExternalAccountBindingArn != other.acmeExternalAccountBindingArn) return false
        if (createdAt != other.createdAt) return false
        if (expiresAt != other.expiresAt) return false
        if (lastUsedAt != other.lastUsedAt) return false
        if (revokedAt != other.revokedAt) return false
        if (roleArn != other.roleArn) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * Builder(this) copies all eight values first, so the block only needs to set what changes.
     * For example, setting revokedAt keeps both ARNs and every other timestamp.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): AcmeExternalAccountBinding = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var acmeEndpointArn: String? = null

        public var acmeExternalAccountBindingArn: String? = null

        public var createdAt: Instant? = null

        public var expiresAt: Instant? = null

        public var lastUsedAt: Instant? = null

        public var revokedAt: Instant? = null

        public var roleArn: String? = null

        public var updatedAt: Instant? = null

        // Seeds a builder from an existing binding for copy, taking each field as it is.
        @PublishedApi
        internal constructor(x: AcmeExternalAccountBinding) : this() {
            this.acmeEndpointArn = x.acmeEndpointArn
            this.acmeExternalAccountBindingArn = x.acmeExternalAccountBindingArn
            this.createdAt = x.createdAt
            this.expiresAt = x.expiresAt
            this.lastUsedAt = x.lastUsedAt
            this.revokedAt = x.revokedAt
            this.roleArn = x.roleArn
            this.updatedAt = x.updatedAt
        }

        @PublishedApi
        internal fun build(): AcmeExternalAccountBinding = AcmeExternalAccountBinding(this)

        // Returns the builder as it is, with no defaults filled in.
        internal fun correctErrors(): Builder = this
    }
}
