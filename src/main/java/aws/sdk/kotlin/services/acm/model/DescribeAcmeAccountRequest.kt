/*
 * Models the input for describing an ACME account, pairing an account URL with an ACME endpoint
 * ARN. Both are optional here and nothing checks them at build time. Values flow from a DSL
 * Builder into the private constructor, and copy rebuilds through a builder seeded from an
 * existing request.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeAcmeAccountRequest private constructor(builder: Builder) {
    val accountUrl: String? = builder.accountUrl
    val acmeEndpointArn: String? = builder.acmeEndpointArn

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): DescribeAcmeAccountRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeAcmeAccountRequest(")
        // The trailing comma separates the two fields, giving text like
        // DescribeAcmeAccountRequest(accountUrl=null,acmeEndpointArn=null) for an empty request.
        append("accountUrl=$accountUrl,")
        append("acmeEndpointArn=$acmeEndpointArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the two fields as 31 times the URL hash plus the ARN hash; for example, with
        // both fields null the result is 31 * 0 + 0 = 0.
        var result = accountUrl.hashCode()
        result = 31 * result + (acmeEndpointArn.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeAcmeAccountRequest

        if (accountUrl != other.accountUrl) return false
        if (acmeEndpointArn != other.acmeEndpointArn) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DescribeAcmeAccountRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The URL of the ACME account to describe.
         */
        var accountUrl: String? = null

        /**
         * The Amazon Resource Name (ARN) of the ACME endpoint.
         */
        var acmeEndpointArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeAcmeAccountRequest) : this() {
            this.accountUrl = x.accountUrl
            this.acmeEndpointArn = x.acmeEndpointArn
        }

        @PublishedApi
        internal fun build(): DescribeAcmeAccountRequest = DescribeAcmeAccountRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
