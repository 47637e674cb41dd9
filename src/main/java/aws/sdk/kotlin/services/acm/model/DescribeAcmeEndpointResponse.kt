/*
 * Immutable response wrapping one optional AcmeEndpoint. Instances are made only by applying a DSL
 * block to a Builder, through the companion invoke or copy, and calling build, whose private
 * constructor copies the field once. The Builder accepts either a ready AcmeEndpoint or a block
 * that builds one in place.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeAcmeEndpointResponse private constructor(builder: Builder) {
    public val acmeEndpoint: AcmeEndpoint? = builder.acmeEndpoint

    override fun toString(): String = buildString {
        append("DescribeAcmeEndpointResponse(")
        append("acmeEndpoint=$acmeEndpoint")
        append(")")
    }

    override fun hashCode(): Int {
        // Null hashes to 0; otherwise the endpoint's own hash is used, which keeps hashing
        // consistent with the equality check.
        var result = acmeEndpoint?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeAcmeEndpointResponse

        if (acmeEndpoint != other.acmeEndpoint) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeAcmeEndpointResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeAcmeEndpointResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {

        public var acmeEndpoint: aws.sdk.kotlin.services.acm.model.AcmeEndpoint? = null

        @PublishedApi
        internal fun build(): DescribeAcmeEndpointResponse = DescribeAcmeEndpointResponse(this)

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeAcmeEndpointResponse) : this() {
            this.acmeEndpoint = x.acmeEndpoint
        }

        /**
         * Builds the endpoint by passing the block to AcmeEndpoint's companion invoke through the
         * internal reference, overwriting any earlier value.
         */
        public fun acmeEndpoint(block: aws.sdk.kotlin.services.acm.model.AcmeEndpoint.Builder.() -> Unit) {
            this.acmeEndpoint = awsSdkKotlinServicesAcmModelAcmeEndpointDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
