/*
 * Pairs a comparison operator with a DNS name text, and rejects a builder that leaves either one
 * unset.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Matches a DNS name among the subject alternative names of a certificate.
 */
public class DnsNameFilter private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException at build time. Property initializers run in
     * order, so when both fields are unset the message names comparisonOperator.
     */
    public val comparisonOperator: ComparisonOperator = requireNotNull(builder.comparisonOperator) { "A non-null value must be provided for comparisonOperator" }

    /**
     * An empty string passes this check; only null is refused.
     */
    public val value: kotlin.String = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DnsNameFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var comparisonOperator: ComparisonOperator? = null

        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DnsNameFilter = DnsNameFilter(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
