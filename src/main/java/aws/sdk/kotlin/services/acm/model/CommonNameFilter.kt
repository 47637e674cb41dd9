/*
 * Describes a match on a certificate's common name as an operator plus a value, both required.
 * build() fails if either one was left null.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Matches the common name of a certificate subject.
 */
public class CommonNameFilter private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message; for example,
     * CommonNameFilter { value = "x" } fails at build time because comparisonOperator is unset.
     */
    public val comparisonOperator: ComparisonOperator = requireNotNull(builder.comparisonOperator) { "A non-null value must be provided for comparisonOperator" }

    public val value: kotlin.String = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CommonNameFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var comparisonOperator: ComparisonOperator? = null

        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CommonNameFilter = CommonNameFilter(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
