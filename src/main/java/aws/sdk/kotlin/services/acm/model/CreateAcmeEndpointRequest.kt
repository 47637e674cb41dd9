/*
 * An immutable value with six optional fields, two of them lists of Tag, created only through its
 * nested Builder. The companion invoke configures a fresh Builder, and copy configures one seeded
 * from an existing instance. Both then call build, which passes the Builder to the private
 * constructor so that each property is read once. No field is checked for null, so an instance can
 * be built with nothing set. equals, hashCode and toString must cover the same six fields in the
 * same order.
 */
package aws.sdk.kotlin.services.acm.model

public class CreateAcmeEndpointRequest private constructor(builder: Builder) {
    public val authorizationBehavior: aws.sdk.kotlin.services.acm.model.AcmeAuthorizationBehavior? = builder.authorizationBehavior

    public val certificateAuthority: aws.sdk.kotlin.services.acm.model.CertificateAuthority? = builder.certificateAuthority

    public val certificateTags: List<aws.sdk.kotlin.services.acm.model.Tag>? = builder.certificateTags

    public val contact: aws.sdk.kotlin.services.acm.model.AcmeContact? = builder.contact

    public val idempotencyToken: kotlin.String? = builder.idempotencyToken

    public val tags: List<aws.sdk.kotlin.services.acm.model.Tag>? = builder.tags

    public override fun toString(): String = buildString {
        append("CreateAcmeEndpointRequest(")
        append("authorizationBehavior=$authorizationBehavior,")
        append("certificateAuthority=$certificateAuthority,")
        append("certificateTags=$certificateTags,")
        append("contact=$contact,")
        append("idempotencyToken=$idempotencyToken,")
        append("tags=$tags")
        append(")")
    }

    public override fun hashCode(): Int {
        // A null field contributes 0 at its step. If only authorizationBehavior is set, with hash
        // h, the five later steps each multiply by 31, giving h times 31 to the fifth.
        var result = authorizationBehavior?.hashCode() ?: 0
        result = 31 * result + (certificateAuthority?.hashCode() ?: 0)
        result = 31 * result + (certificateTags?.hashCode() ?: 0)
        result = 31 * result + (contact?.hashCode() ?: 0)
        result = 31 * result + (idempotencyToken?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison keeps equality symmetric. The certificateTags and tags lists are
        // then compared element by element, not by identity.
        if (other == null || this::class != other::class) return false

        other as CreateAcmeEndpointRequest

        if (authorizationBehavior != other.authorizationBehavior) return false
        if (certificateAuthority != other.certificateAuthority) return false
        if (certificateTags != other.certificateTags) return false
        if (contact != other.contact) return false
        if (idempotencyToken != other.idempotencyToken) return false
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateAcmeEndpointRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateAcmeEndpointRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var authorizationBehavior: aws.sdk.kotlin.services.acm.model.AcmeAuthorizationBehavior? = null

        public var certificateAuthority: aws.sdk.kotlin.services.acm.model.CertificateAuthority? = null

        public var certificateTags: List<aws.sdk.kotlin.services.acm.model.Tag>? = null

        public var contact: aws.sdk.kotlin.services.acm.model.AcmeContact? = null

        public var idempotencyToken: kotlin.String? = null

        public var tags: List<aws.sdk.kotlin.services.acm.model.Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateAcmeEndpointRequest) : this() {
            this.authorizationBehavior = x.authorizationBehavior
            this.certificateAuthority = x.certificateAuthority
            this.certificateTags = x.certificateTags
            this.contact = x.contact
            this.idempotencyToken = x.idempotencyToken
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateAcmeEndpointRequest = CreateAcmeEndpointRequest(this)

        /**
         * The block makes no changes, because every field here is optional and the constructor
         * checks none of them.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
