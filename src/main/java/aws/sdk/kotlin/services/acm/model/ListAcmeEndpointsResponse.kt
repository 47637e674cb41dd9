/*
 * Holds an immutable result of an endpoint listing: a nullable list of AcmeEndpointSummary values
 * and a nullable nextToken string. Instances come only from Builder, either fresh through the
 * companion invoke or seeded from an existing instance through copy. The private constructor reads
 * the builder's fields once, so later changes to that builder do not reach an object already
 * built.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListAcmeEndpointsResponse private constructor(builder: Builder) {
    public val acmeEndpoints: List<AcmeEndpointSummary>? = builder.acmeEndpoints

    public val nextToken: String? = builder.nextToken
    public companion object {
        /**
         * Runs the block on a new empty Builder and then builds, so any field the block leaves
         * unset stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListAcmeEndpointsResponse = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("ListAcmeEndpointsResponse(")
        append("acmeEndpoints=$acmeEndpoints,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field contributes 0, and each later field multiplies the running value by 31
        // before adding its own hash.
        var result = acmeEndpoints?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAcmeEndpointsResponse

        if (acmeEndpoints != other.acmeEndpoints) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListAcmeEndpointsResponse = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder {
        public var acmeEndpoints: List<AcmeEndpointSummary>? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListAcmeEndpointsResponse) : this() {
            this.acmeEndpoints = x.acmeEndpoints
            this.nextToken = x.nextToken
        }

        @PublishedApi
         internal fun build(): ListAcmeEndpointsResponse = ListAcmeEndpointsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
