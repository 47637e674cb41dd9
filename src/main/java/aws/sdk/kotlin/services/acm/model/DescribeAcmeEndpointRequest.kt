/*
 * Immutable request naming one optional ACME endpoint ARN. Instances come only from its Builder,
 * via the companion invoke or copy, and the private constructor reads the ARN once, so later
 * Builder edits never leak into a built request.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeAcmeEndpointRequest private constructor(builder: Builder) {
    public val acmeEndpointArn: String? = builder.acmeEndpointArn

    override fun toString(): String = buildString {
        append("DescribeAcmeEndpointRequest(")
        append("acmeEndpointArn=$acmeEndpointArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = acmeEndpointArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null, or an object of any other runtime class, is never equal to this one.
        if (other == null || this::class != other::class) return false

        other as DescribeAcmeEndpointRequest

        if (acmeEndpointArn != other.acmeEndpointArn) return false

        return true
    }

    /**
     * Seeds a Builder with the current ARN, so an empty block yields an equal but separate
     * request.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DescribeAcmeEndpointRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeAcmeEndpointRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {

        /**
         * Null unless the block sets it; build performs no check.
         */
        public var acmeEndpointArn: String? = null

        @PublishedApi
        internal fun build(): DescribeAcmeEndpointRequest = DescribeAcmeEndpointRequest(this)

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeAcmeEndpointRequest) : this() {
            this.acmeEndpointArn = x.acmeEndpointArn
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
