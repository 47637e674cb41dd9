/*
 * Turns DNS record type text into a closed set of Kotlin values, and any text that is not matched
 * becomes SdkUnknown, which keeps the text. fromValue turns text into a value, and value turns it
 * back into text.
 */
package aws.sdk.kotlin.services.acm.model

/**
 * The type of a DNS validation record.
 */
public sealed class RecordType {
    public abstract val value: kotlin.String

    /**
     * toString gives the Kotlin name "Cname", not the wire text; use value when the string has to
     * go back out.
     */
    public object Cname : RecordType() { override val value: kotlin.String = "CNAME"; override fun toString(): kotlin.String = "Cname" }

    public data class SdkUnknown(override val value: kotlin.String) : RecordType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /** Exact, case-sensitive match; any other text yields SdkUnknown. */
        public fun fromValue(value: kotlin.String): RecordType = when (value) {
            "CNAME" -> Cname
            else -> SdkUnknown(value)
        }

        public fun values(): List<RecordType> = values

        private val values: List<RecordType> by lazy {
            listOf(Cname)
        }
    }
}
