/*
 * Maps the texts DAYS and HOURS to two singletons and any other text to SdkUnknown. SdkUnknown
 * keeps the text, so value still returns what was parsed.
 */
package aws.sdk.kotlin.services.acm.model

/**
 * The unit in which an [Expiration] value is counted.
 */
public sealed class ExpirationType {
    public abstract val value: kotlin.String

    public object Days : ExpirationType() {
        override val value: kotlin.String = "DAYS"
        override fun toString(): kotlin.String = "Days"
    }

    public object Hours : ExpirationType() {
        override val value: kotlin.String = "HOURS"
        override fun toString(): kotlin.String = "Hours"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ExpirationType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact, so "days" yields SdkUnknown("days"), while fromValue(Days.value)
         * returns Days.
         */
        public fun fromValue(value: kotlin.String): ExpirationType = when (value) {
            "DAYS" -> Days
            "HOURS" -> Hours
            else -> SdkUnknown(value)
        }

        public fun values(): List<ExpirationType> = values

        /**
         * Built once on first use, holding Days then Hours and no SdkUnknown.
         */
        private val values: List<ExpirationType> by lazy {
            listOf(
                Days,
                Hours,
            )
        }
    }
}
