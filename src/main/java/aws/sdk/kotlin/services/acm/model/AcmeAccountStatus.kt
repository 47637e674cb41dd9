/*
 * Maps the wire text of an ACME account status to a fixed set of singleton variants, with
 * SdkUnknown keeping any text outside that set. The value property holds the wire form, while
 * toString gives the variant name.
 */
package aws.sdk.kotlin.services.acm.model

/**
 * The status of an ACME account.
 */
public sealed class AcmeAccountStatus {
    public abstract val value: kotlin.String

    public object Valid : AcmeAccountStatus() { override val value: kotlin.String = "VALID"; override fun toString(): kotlin.String = "Valid" }

    public object Deactivated : AcmeAccountStatus() { override val value: kotlin.String = "DEACTIVATED"; override fun toString(): kotlin.String = "Deactivated" }

    public object Revoked : AcmeAccountStatus() { override val value: kotlin.String = "REVOKED"; override fun toString(): kotlin.String = "Revoked" }

    /**
     * Because this is a data class, two SdkUnknown instances with the same text are equal; for
     * example, fromValue("valid") gives SdkUnknown("valid"), not Valid.
     */
    public data class SdkUnknown(override val value: kotlin.String) : AcmeAccountStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /** Exact, case-sensitive match; any other text yields SdkUnknown. */
        public fun fromValue(value: kotlin.String): AcmeAccountStatus = when (value) {
            "VALID" -> Valid
            "DEACTIVATED" -> Deactivated
            "REVOKED" -> Revoked
            else -> SdkUnknown(value)
        }

        public fun values(): List<AcmeAccountStatus> = values

        /**
         * Built on first use and reused afterwards; it lists only the three known variants and
         * never SdkUnknown.
         */
        private val values: List<AcmeAccountStatus> by lazy {
            listOf(Valid, Deactivated, Revoked)
        }
    }
}
