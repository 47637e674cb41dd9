/*
 * Carries the result of a domain-validation listing call, a nullable list of summaries plus a
 * nextToken, as an immutable value. Instances come from a Builder: invoke starts from empty
 * fields, and copy starts from an existing response's fields. In both cases the caller's block
 * runs before build passes the builder to the private constructor. equals, hashCode and toString
 * all use both fields in declaration order.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListCertificateDomainValidationsResponse private constructor(builder: Builder) {
    public val domainValidationSummaryList: List<DomainValidationSummary>? = builder.domainValidationSummaryList
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListCertificateDomainValidationsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListCertificateDomainValidationsResponse(")
        append("domainValidationSummaryList=$domainValidationSummaryList,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = domainValidationSummaryList?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes keeps equality symmetric, and null fields compare equal
        // to each other, so two responses with nothing set are equal.
        if (other == null || this::class != other::class) return false

        other as ListCertificateDomainValidationsResponse

        if (domainValidationSummaryList != other.domainValidationSummaryList) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListCertificateDomainValidationsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var domainValidationSummaryList: List<DomainValidationSummary>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListCertificateDomainValidationsResponse) : this() {
            // The list reference is assigned as it is, so a response made through copy shares the
            // same list instance and does not get a duplicate.
            this.domainValidationSummaryList = x.domainValidationSummaryList
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListCertificateDomainValidationsResponse = ListCertificateDomainValidationsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
