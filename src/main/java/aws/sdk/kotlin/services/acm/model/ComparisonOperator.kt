/*
 * Maps the two filter comparison texts to singleton objects and back through value. Any other text
 * becomes SdkUnknown, which carries that text, so an unrecognised string still yields an instance.
 */
package aws.sdk.kotlin.services.acm.model

/**
 * How a filter compares its value with a certificate's.
 */
public sealed class ComparisonOperator {
    public abstract val value: String

    public object Contains : ComparisonOperator() { override val value: String = "CONTAINS"; override fun toString(): String = "Contains" }

    public object Equals : ComparisonOperator() { override val value: String = "EQUALS"; override fun toString(): String = "Equals" }

    public data class SdkUnknown(override val value: String): ComparisonOperator() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact, so fromValue("contains") returns SdkUnknown("contains") and not
         * Contains.
         */
        public fun fromValue(value: String): ComparisonOperator = when (value) {
            "CONTAINS" -> Contains
            "EQUALS" -> Equals
            else -> SdkUnknown(value)
        }

        public fun values(): List<ComparisonOperator> = values

        /**
         * Built on first use and lists only the known objects, never SdkUnknown.
         */
        private val values: List<ComparisonOperator> by lazy {
            listOf(Contains,
                Equals)
        }
    }
}
