/*
 * Carries five optional inputs: an endpoint ARN, an Expiration, an idempotency token, a role ARN
 * and a list of Tag. Callers fill a Builder through the companion invoke or copy, and build hands
 * it to the private constructor, which reads each field once. The expiration helper builds the
 * nested Expiration through the file-level reference to its companion. equals, hashCode and
 * toString cover all five fields in the same order.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateAcmeExternalAccountBindingRequest private constructor(builder: Builder) {
    public val acmeEndpointArn: kotlin.String? = builder.acmeEndpointArn

    public val expiration: Expiration? = builder.expiration

    public val idempotencyToken: kotlin.String? = builder.idempotencyToken

    public val roleArn: kotlin.String? = builder.roleArn

    /**
     * Assigned from the builder without a copy, so changes made through a mutable list passed in
     * would show here and in the hash.
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateAcmeExternalAccountBindingRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateAcmeExternalAccountBindingRequest(")
        append("acmeEndpointArn=$acmeEndpointArn,")
        append("expiration=$expiration,")
        append("idempotencyToken=$idempotencyToken,")
        append("roleArn=$roleArn,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = acmeEndpointArn?.hashCode() ?: 0
        // Each step multiplies by 31 and adds the next field's hash, with 0 for null. With only
        // idempotencyToken set to h, the result is 0, 0, h, 31h, then 961h, wrapping on Int
        // overflow.
        result = 31 * result + (expiration?.hashCode() ?: 0)
        result = 31 * result + (idempotencyToken?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateAcmeExternalAccountBindingRequest

        // Fields are compared with ==, so two tags lists are equal when they hold equal elements
        // in the same order.
        if (acmeEndpointArn != other.acmeEndpointArn) return false
        if (expiration != other.expiration) return false
        if (idempotencyToken != other.idempotencyToken) return false
        if (roleArn != other.roleArn) return false
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateAcmeExternalAccountBindingRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var acmeEndpointArn: kotlin.String? = null

        public var expiration: Expiration? = null

        public var idempotencyToken: kotlin.String? = null

        public var roleArn: kotlin.String? = null

        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        // Published so the public inline copy can call it. tags is assigned by
        // reference, so the copy shares the same list instance.
        @PublishedApi
        internal constructor(x: CreateAcmeExternalAccountBindingRequest) : this() {
            this.acmeEndpointArn = x.acmeEndpointArn
            this.expiration = x.expiration
            this.idempotencyToken = x.idempotencyToken
            this.roleArn = x.roleArn
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateAcmeExternalAccountBindingRequest = CreateAcmeExternalAccountBindingRequest(this)

        // Builds an Expiration by calling invoke on its companion through the PublishedApi
        // reference, because a public inline function can only reach public or PublishedApi
        // declarations. The result replaces any expiration set earlier.
        public inline fun expiration(block: Expiration.Builder.() -> kotlin.Unit) {
            this.expiration = awsSdkKotlinServicesAcmModelExpirationDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
