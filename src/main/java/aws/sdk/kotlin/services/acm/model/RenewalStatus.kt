/*
 * Maps renewal status text to four singleton objects, and fromValue sends any unmatched text to
 * SdkUnknown, which keeps that text in value. A when over a RenewalStatus must handle SdkUnknown
 * to be exhaustive, since the class is sealed.
 */
package aws.sdk.kotlin.services.acm.model

/**
 * The status of a certificate's managed renewal.
 */
public sealed class RenewalStatus {
    public abstract val value: kotlin.String

    /**
     * For example, fromValue("PENDING_AUTO_RENEWAL") returns this object: its value is
     * "PENDING_AUTO_RENEWAL" and its toString is "PendingAutoRenewal".
     */
    public object PendingAutoRenewal : RenewalStatus() { override val value: kotlin.String = "PENDING_AUTO_RENEWAL"; override fun toString(): kotlin.String = "PendingAutoRenewal" }

    public object PendingValidation : RenewalStatus() { override val value: kotlin.String = "PENDING_VALIDATION"; override fun toString(): kotlin.String = "PendingValidation" }

    public object Success : RenewalStatus() { override val value: kotlin.String = "SUCCESS"; override fun toString(): kotlin.String = "Success" }

    public object Failed : RenewalStatus() { override val value: kotlin.String = "FAILED"; override fun toString(): kotlin.String = "Failed" }

    /**
     * This holds text the client does not know, such as fromValue("pending_validation"), whose
     * case does not match; the result prints as SdkUnknown(pending_validation).
     */
    public data class SdkUnknown(override val value: kotlin.String) : RenewalStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /** Exact, case-sensitive match; any other text yields SdkUnknown. */
        public fun fromValue(value: kotlin.String): RenewalStatus = when (value) {
            "PENDING_AUTO_RENEWAL" -> PendingAutoRenewal
            "PENDING_VALIDATION" -> PendingValidation
            "SUCCESS" -> Success
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }

        public fun values(): List<RenewalStatus> = values

        /**
         * values() returns the four known statuses in declaration order; SdkUnknown is never part
         * of the list.
         */
        private val values: List<RenewalStatus> by lazy {
            listOf(PendingAutoRenewal, PendingValidation, Success, Failed)
        }
    }
}
