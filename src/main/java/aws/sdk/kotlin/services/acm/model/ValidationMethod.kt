/*
 * Maps validation-method wire strings to three singleton objects, plus SdkUnknown for any other
 * text. fromValue parses a string, value gives the wire text back, and toString gives the object's
 * name.
 */
package aws.sdk.kotlin.services.acm.model

/**
 * The method used to validate domain ownership.
 */
public sealed class ValidationMethod {
    public abstract val value: kotlin.String

    public object Email : ValidationMethod() { override val value: kotlin.String = "EMAIL"; override fun toString(): kotlin.String = "Email" }

    public object Dns : ValidationMethod() { override val value: kotlin.String = "DNS"; override fun toString(): kotlin.String = "Dns" }

    public object Http : ValidationMethod() { override val value: kotlin.String = "HTTP"; override fun toString(): kotlin.String = "Http" }

    /**
     * Keeps the raw text, so unmodeled input is not lost: fromValue("dns") yields
     * SdkUnknown("dns"), whose value is "dns".
     */
    public data class SdkUnknown(override val value: kotlin.String) : ValidationMethod() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /** Exact, case-sensitive match; any other text yields SdkUnknown. */
        public fun fromValue(value: kotlin.String): ValidationMethod = when (value) {
            "EMAIL" -> Email
            "DNS" -> Dns
            "HTTP" -> Http
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the three known objects; SdkUnknown never appears here.
         */
        public fun values(): List<ValidationMethod> = values

        /**
         * Built once, on the first call to values().
         */
        private val values: List<ValidationMethod> by lazy {
            listOf(Email, Dns, Http)
        }
    }
}
