/*
 * Converts ACME domain validation statuses between their raw string form and four singleton
 * objects. Any string it does not recognize becomes SdkUnknown rather than an error. fromValue and
 * the values list must name the same four statuses.
 */
package aws.sdk.kotlin.services.acm.model

public sealed class AcmeDomainValidationStatus {
    public abstract val value: String

    public object Deleting : AcmeDomainValidationStatus() {
        override val value: String = "DELETING"

        override fun toString(): String = "Deleting"
    }

    public object Invalid : AcmeDomainValidationStatus() {
        override val value: String = "INVALID"

        override fun toString(): String = "Invalid"
    }

    public object Valid : AcmeDomainValidationStatus() {
        override val value: String = "VALID"

        override fun toString(): String = "Valid"
    }

    public object Validating : AcmeDomainValidationStatus() {
        override val value: String = "VALIDATING"

        override fun toString(): String = "Validating"
    }

    /**
     * Carries the unrecognized string; toString wraps it, so SdkUnknown("EXPIRED") prints as
     * "SdkUnknown(EXPIRED)".
     */
    public data class SdkUnknown(public override val value: String) : AcmeDomainValidationStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match: "VALID" gives Valid, but "Valid" gives SdkUnknown("Valid").
         */
        public fun fromValue(value: String): AcmeDomainValidationStatus = when (value) {
            "DELETING" -> Deleting
            "INVALID" -> Invalid
            "VALID" -> Valid
            "VALIDATING" -> Validating
            else -> SdkUnknown(value)
        }

        public fun values(): List<AcmeDomainValidationStatus> = values

        /**
         * Built once on first use, in declaration order, and never includes SdkUnknown.
         */
        private val values: List<AcmeDomainValidationStatus> by lazy {
            listOf(Deleting, Invalid, Valid, Validating)
        }
    }
}
