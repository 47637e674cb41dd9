package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Summary information about an ACME External Account Binding (EAB).
 */
public class AcmeExternalAccountBindingSummary private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the ACME endpoint.
     */
    public val acmeEndpointArn: String? = builder.acmeEndpointArn

    /**
     * The Amazon Resource Name (ARN) of the ACME External Account Binding (EAB).
     */
    public val acmeExternalAccountBindingArn: String? = builder.acmeExternalAccountBindingArn

    /**
     * The time at which the ACME EAB was created.
     */
    public val createdAt: Instant? = builder.createdAt

    /**
     * The time at which the ACME EAB expires.
     */
    public val expiresAt: Instant? = builder.expiresAt

    /**
     * The time at which the ACME EAB was last used.
     */
    public val lastUsedAt: Instant? = builder.lastUsedAt

    /**
     * The time at which the ACME EAB was revoked.
     */
    public val revokedAt: Instant? = builder.revokedAt

    /**
     * The Amazon Resource Name (ARN) of the role.
     */
    public val roleArn: String? = builder.roleArn

    /**
     * The time at which the ACME EAB was last updated.
     */
    public val updatedAt: Instant? = builder.updatedAt

    /**
     * Lets callers write AcmeExternalAccountBindingSummary { ... }. No field is required, so any
     * field the block leaves unset stays null.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AcmeExternalAccountBindingSummary = Builder().apply(block).build()
    }

    /**
     * Every field is printed, and a null field appears as the text null.
     */
    override fun toString(): String = buildString {
        append("AcmeExternalAccountBindingSummary(")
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
     * This must cover the same eight fields as equals. A null field adds 0, and the running result
     * is multiplied by 31 before each later field is added.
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
        // Comparing runtime classes turns away null and any other type before the unchecked cast
        // below.
        if (javaClass != other?.javaClass) return false

        other as AcmeExternalAccountBindingSummary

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
     * Starts from a builder already holding this instance's values, so the block changes only what
     * it assigns. The original object is left unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): AcmeExternalAccountBindingSummary {
        return Builder(this).apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the ACME endpoint.
         */
        public var acmeEndpointArn: String? = null

        /**
         * The Amazon Resource Name (ARN) of the ACME External Account Binding (EAB).
         */
        public var acmeExternalAccountBindingArn: String? = null

        /**
         * The time at which the ACME EAB was created.
         */
        public var createdAt: Instant? = null

        /**
         * The time at which the ACME EAB expires.
         */
        public var expiresAt: Instant? = null

        /**
         * The time at which the ACME EAB was last used.
         */
        public var lastUsedAt: Instant? = null

        /**
         * The time at which the ACME EAB was revoked.
         */
        public var revokedAt: Instant? = null

        /**
         * The Amazon Resource Name (ARN) of the role.
         */
        public var roleArn: String? = null

        /**
         * The time at which the ACME EAB was last updated.
         */
        public var updatedAt: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AcmeExternalAccountBindingSummary) : this() {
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
        internal fun build(): AcmeExternalAccountBindingSummary = AcmeExternalAccountBindingSummary(this)

        /**
         * Returns the same builder without filling in or altering any field.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
