/*
 * Lists the prevalidation types as two singleton objects and an SdkUnknown case. fromValue maps
 * wire text to a case, and value maps a case back to its text.
 */
package aws.sdk.kotlin.services.acm.model

/**
 * The type of prevalidation for an ACME domain validation.
 */
public sealed class PrevalidationType {
    public abstract val value: kotlin.String

    public object Dns : PrevalidationType() { override val value: kotlin.String = "DNS"; override fun toString(): kotlin.String = "Dns" }

    public object Http : PrevalidationType() { override val value: kotlin.String = "HTTP"; override fun toString(): kotlin.String = "Http" }

    /**
     * For example, fromValue("dns") returns SdkUnknown("dns") rather than Dns, and its value keeps
     * the lowercase text.
     */
    public data class SdkUnknown(override val value: kotlin.String) : PrevalidationType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /** Exact, case-sensitive match; any other text yields SdkUnknown. */
        public fun fromValue(value: kotlin.String): PrevalidationType = when (value) {
            "DNS" -> Dns
            "HTTP" -> Http
            else -> SdkUnknown(value)
        }

        /**
         * Holds only Dns and Http, in that order; SdkUnknown never appears in this list, and the
         * same lazily built instance is returned on every call.
         */
        public fun values(): List<PrevalidationType> = values

        private val values: List<PrevalidationType> by lazy {
            listOf(Dns, Http)
        }
    }
}
