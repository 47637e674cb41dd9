/*
 * Converts between authorization-behavior strings and typed values. fromValue maps "PRE_APPROVED"
 * to the PreApproved singleton and wraps every other string in SdkUnknown, while value returns the
 * string for either.
 */
package aws.sdk.kotlin.services.acm.model

/**
 * Specifies requirements for domain authorization behavior.
 */
public sealed class AcmeAuthorizationBehavior {
    public abstract val value: String

    public object PreApproved : AcmeAuthorizationBehavior() { override val value: String = "PRE_APPROVED"; override fun toString(): String = "PreApproved" }

    /**
     * Keeps an unrecognized string intact, so value gives it back unchanged; as a data class, two
     * instances with equal strings are equal.
     */
    public data class SdkUnknown(override val value: String): AcmeAuthorizationBehavior() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): AcmeAuthorizationBehavior = when (value) {
            "PRE_APPROVED" -> PreApproved
            else -> SdkUnknown(value)
        }

        public fun values(): List<AcmeAuthorizationBehavior> = values

        private val values: List<AcmeAuthorizationBehavior> by lazy { listOf(PreApproved) }
    }
}
