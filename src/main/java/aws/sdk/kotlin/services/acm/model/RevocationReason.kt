/*
 * Maps revocation reason text to eleven singleton objects, and fromValue sends any other text to
 * SdkUnknown. value gives back the exact wire text, while toString gives the Kotlin name. The
 * class is sealed, so a when over it must also cover SdkUnknown.
 */
package aws.sdk.kotlin.services.acm.model

/**
 * The reason a certificate was revoked.
 */
public sealed class RevocationReason {
    public abstract val value: kotlin.String

    /**
     * Each object pairs a wire value with a toString; for example, fromValue("CA_COMPROMISE")
     * returns CaCompromise, whose value is "CA_COMPROMISE" and whose toString is "CaCompromise".
     */
    public object Unspecified : RevocationReason() { override val value: kotlin.String = "UNSPECIFIED"; override fun toString(): kotlin.String = "Unspecified" }

    public object KeyCompromise : RevocationReason() { override val value: kotlin.String = "KEY_COMPROMISE"; override fun toString(): kotlin.String = "KeyCompromise" }

    public object CaCompromise : RevocationReason() { override val value: kotlin.String = "CA_COMPROMISE"; override fun toString(): kotlin.String = "CaCompromise" }

    public object AffiliationChanged : RevocationReason() { override val value: kotlin.String = "AFFILIATION_CHANGED"; override fun toString(): kotlin.String = "AffiliationChanged" }

    /**
     * Superceded and Superseded are two separate objects with different wire texts.
     * fromValue("SUPERCEDED") returns Superceded, and fromValue("SUPERSEDED") returns Superseded,
     * and the two objects are not equal.
     */
    public object Superceded : RevocationReason() { override val value: kotlin.String = "SUPERCEDED"; override fun toString(): kotlin.String = "Superceded" }

    public object Superseded : RevocationReason() { override val value: kotlin.String = "SUPERSEDED"; override fun toString(): kotlin.String = "Superseded" }

    public object CessationOfOperation : RevocationReason() { override val value: kotlin.String = "CESSATION_OF_OPERATION"; override fun toString(): kotlin.String = "CessationOfOperation" }

    public object CertificateHold : RevocationReason() { override val value: kotlin.String = "CERTIFICATE_HOLD"; override fun toString(): kotlin.String = "CertificateHold" }

    public object RemoveFromCrl : RevocationReason() { override val value: kotlin.String = "REMOVE_FROM_CRL"; override fun toString(): kotlin.String = "RemoveFromCrl" }

    public object PrivilegeWithdrawn : RevocationReason() { override val value: kotlin.String = "PRIVILEGE_WITHDRAWN"; override fun toString(): kotlin.String = "PrivilegeWithdrawn" }

    /**
     * Here the wire text "A_A_COMPROMISE" maps to the Kotlin name AACompromise.
     */
    public object AACompromise : RevocationReason() { override val value: kotlin.String = "A_A_COMPROMISE"; override fun toString(): kotlin.String = "AACompromise" }

    /**
     * Unmatched text is kept as it was given. For example, fromValue("key_compromise") does not
     * match because of its case, and gives SdkUnknown("key_compromise") with that same value.
     */
    public data class SdkUnknown(override val value: kotlin.String) : RevocationReason() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /** Exact, case-sensitive match; any other text yields SdkUnknown. */
        public fun fromValue(value: kotlin.String): RevocationReason = when (value) {
            "UNSPECIFIED" -> Unspecified
            "KEY_COMPROMISE" -> KeyCompromise
            "CA_COMPROMISE" -> CaCompromise
            "AFFILIATION_CHANGED" -> AffiliationChanged
            "SUPERCEDED" -> Superceded
            "SUPERSEDED" -> Superseded
            "CESSATION_OF_OPERATION" -> CessationOfOperation
            "CERTIFICATE_HOLD" -> CertificateHold
            "REMOVE_FROM_CRL" -> RemoveFromCrl
            "PRIVILEGE_WITHDRAWN" -> PrivilegeWithdrawn
            "A_A_COMPROMISE" -> AACompromise
            else -> SdkUnknown(value)
        }

        /**
         * values() returns the same list every time it is called: the eleven known objects, in
         * declaration order, with no SdkUnknown.
         */
        public fun values(): List<RevocationReason> = values

        /**
         * The list is created lazily, on the first call to values(), and the companion then reuses
         * it.
         */
        private val values: List<RevocationReason> by lazy {
            listOf(Unspecified, KeyCompromise, CaCompromise, AffiliationChanged, Superceded, Superseded, CessationOfOperation, CertificateHold, RemoveFromCrl, PrivilegeWithdrawn, AACompromise)
        }
    }
}
