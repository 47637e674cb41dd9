/*
 * Turns a domain validation status text into one of three singleton objects, or into SdkUnknown
 * for any other text. The raw text is exposed through value for the reverse direction.
 */
package aws.sdk.kotlin.services.acm.model

/**
 * The validation status of a domain name.
 */
public sealed class DomainStatus {
    public abstract val value: kotlin.String

    public object PendingValidation : DomainStatus() { override val value: kotlin.String = "PENDING_VALIDATION"; override fun toString(): kotlin.String = "PendingValidation" }

    public object Success : DomainStatus() { override val value: kotlin.String = "SUCCESS"; override fun toString(): kotlin.String = "Success" }

    public object Failed : DomainStatus() { override val value: kotlin.String = "FAILED"; override fun toString(): kotlin.String = "Failed" }

    /**
     * A data class, so two SdkUnknown values with the same text are equal. toString shows the raw
     * text, while the known objects print their Kotlin names.
     */
    public data class SdkUnknown(override val value: kotlin.String) : DomainStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /** Exact, case-sensitive match; any other text yields SdkUnknown. */
        public fun fromValue(value: kotlin.String): DomainStatus = when (value) {
            "PENDING_VALIDATION" -> PendingValidation
            "SUCCESS" -> Success
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }

        public fun values(): List<DomainStatus> = values

        /**
         * Lazy and limited to the three known objects.
         */
        private val values: List<DomainStatus> by lazy {
            listOf(PendingValidation, Success, Failed)
        }
    }
}
