/*
 * Maps the wire text of a certificate's status to seven singleton variants, with SdkUnknown
 * holding any other text. As a result, a when over this type needs an SdkUnknown branch to be
 * exhaustive.
 */
package aws.sdk.kotlin.services.acm.model

/**
 * The status of a certificate.
 */
public sealed class CertificateStatus {
    public abstract val value: kotlin.String

    public object PendingValidation : CertificateStatus() { override val value: kotlin.String = "PENDING_VALIDATION"; override fun toString(): kotlin.String = "PendingValidation" }

    public object Issued : CertificateStatus() { override val value: kotlin.String = "ISSUED"; override fun toString(): kotlin.String = "Issued" }

    public object Inactive : CertificateStatus() { override val value: kotlin.String = "INACTIVE"; override fun toString(): kotlin.String = "Inactive" }

    public object Expired : CertificateStatus() { override val value: kotlin.String = "EXPIRED"; override fun toString(): kotlin.String = "Expired" }

    public object ValidationTimedOut : CertificateStatus() { override val value: kotlin.String = "VALIDATION_TIMED_OUT"; override fun toString(): kotlin.String = "ValidationTimedOut" }

    public object Revoked : CertificateStatus() { override val value: kotlin.String = "REVOKED"; override fun toString(): kotlin.String = "Revoked" }

    public object Failed : CertificateStatus() { override val value: kotlin.String = "FAILED"; override fun toString(): kotlin.String = "Failed" }

    /**
     * Equality uses data class equality on the raw text: SdkUnknown("DELETED") ==
     * fromValue("DELETED") holds, while fromValue("issued") does not equal Issued.
     */
    public data class SdkUnknown(override val value: kotlin.String) : CertificateStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * Example: fromValue("VALIDATION_TIMED_OUT") returns the ValidationTimedOut singleton, whose
     * value is that same text and whose toString is "ValidationTimedOut".
     */
    public companion object {
        /** Exact, case-sensitive match; any other text yields SdkUnknown. */
        public fun fromValue(value: kotlin.String): CertificateStatus = when (value) {
            "PENDING_VALIDATION" -> PendingValidation
            "ISSUED" -> Issued
            "INACTIVE" -> Inactive
            "EXPIRED" -> Expired
            "VALIDATION_TIMED_OUT" -> ValidationTimedOut
            "REVOKED" -> Revoked
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }

        public fun values(): List<CertificateStatus> = values

        /**
         * Evaluated once, on the first values() call, and then returned on each later call. It
         * lists the seven known variants in declaration order and never an SdkUnknown.
         */
        private val values: List<CertificateStatus> by lazy {
            listOf(PendingValidation, Issued, Inactive, Expired, ValidationTimedOut, Revoked, Failed)
        }
    }
}
