/*
 * An immutable value with five optional fields, created only through its nested Builder. The
 * companion invoke runs a configuration block on a fresh Builder, and build hands that Builder to
 * the private constructor, which reads each field once. copy works the same way but seeds the
 * Builder from an existing instance, so any field the block leaves alone carries over. equals,
 * hashCode and toString all walk the same five fields in the same order, so a new field must be
 * added to all three and to the copying Builder constructor.
 */
package aws.sdk.kotlin.services.acm.model

public class CreateAcmeDomainValidationRequest private constructor(builder: Builder) {
    public val acmeEndpointArn: kotlin.String? = builder.acmeEndpointArn

    public val domainName: kotlin.String? = builder.domainName

    public val idempotencyToken: kotlin.String? = builder.idempotencyToken

    public val prevalidationOptions: aws.sdk.kotlin.services.acm.model.PrevalidationOptions? = builder.prevalidationOptions

    public val tags: List<aws.sdk.kotlin.services.acm.model.Tag>? = builder.tags

    public override fun toString(): String = buildString {
        append("CreateAcmeDomainValidationRequest(")
        append("acmeEndpointArn=$acmeEndpointArn,")
        append("domainName=$domainName,")
        append("idempotencyToken=$idempotencyToken,")
        append("prevalidationOptions=$prevalidationOptions,")
        append("tags=$tags")
        append(")")
    }

    public override fun hashCode(): Int {
        // Fields are combined by multiplying by 31 and adding the next field's hash, and a null
        // field adds 0. An instance with every field null hashes to 0. If only acmeEndpointArn is
        // set, with string hash h, the result is h times 31 to the fourth. Int overflow wraps
        // silently.
        var result = acmeEndpointArn?.hashCode() ?: 0
        result = 31 * result + (domainName?.hashCode() ?: 0)
        result = 31 * result + (idempotencyToken?.hashCode() ?: 0)
        result = 31 * result + (prevalidationOptions?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes keeps equality symmetric. The tags list is then compared
        // by its contents, not by identity.
        if (other == null || this::class != other::class) return false

        other as CreateAcmeDomainValidationRequest

        if (acmeEndpointArn != other.acmeEndpointArn) return false
        if (domainName != other.domainName) return false
        if (idempotencyToken != other.idempotencyToken) return false
        if (prevalidationOptions != other.prevalidationOptions) return false
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateAcmeDomainValidationRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateAcmeDomainValidationRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var acmeEndpointArn: kotlin.String? = null

        public var domainName: kotlin.String? = null

        public var idempotencyToken: kotlin.String? = null

        public var prevalidationOptions: aws.sdk.kotlin.services.acm.model.PrevalidationOptions? = null

        public var tags: List<aws.sdk.kotlin.services.acm.model.Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateAcmeDomainValidationRequest) : this() {
            this.acmeEndpointArn = x.acmeEndpointArn
            this.domainName = x.domainName
            this.idempotencyToken = x.idempotencyToken
            this.prevalidationOptions = x.prevalidationOptions
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateAcmeDomainValidationRequest = CreateAcmeDomainValidationRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
