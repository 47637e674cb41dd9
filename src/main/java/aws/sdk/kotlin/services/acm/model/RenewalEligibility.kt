/*
 * Turns renewal eligibility text into the singleton objects Eligible and Ineligible, and any other
 * text becomes SdkUnknown. A value read from the service and passed back with value keeps its
 * exact text.
 */
package aws.sdk.kotlin.services.acm.model

/**
 * Whether a certificate is eligible for managed renewal.
 */
public sealed class RenewalEligibility {
    public abstract val value: kotlin.String

    public object Eligible : RenewalEligibility() { override val value: kotlin.String = "ELIGIBLE"; override fun toString(): kotlin.String = "Eligible" }

    public object Ineligible : RenewalEligibility() { override val value: kotlin.String = "INELIGIBLE"; override fun toString(): kotlin.String = "Ineligible" }

    /**
     * Because this is a data class, two SdkUnknown instances holding the same text are equal; the
     * singleton objects are compared by identity.
     */
    public data class SdkUnknown(override val value: kotlin.String) : RenewalEligibility() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /** Exact, case-sensitive match; any other text yields SdkUnknown. */
        public fun fromValue(value: kotlin.String): RenewalEligibility = when (value) {
            "ELIGIBLE" -> Eligible
            "INELIGIBLE" -> Ineligible
            else -> SdkUnknown(value)
        }

        public fun values(): List<RenewalEligibility> = values

        /**
         * The list is built on the first call to values(). It lists only the two known objects and
         * never includes SdkUnknown.
         */
        private val values: List<RenewalEligibility> by lazy {
            listOf(Eligible, Ineligible)
        }
    }
}
