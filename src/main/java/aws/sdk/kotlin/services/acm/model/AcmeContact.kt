/*
 * Converts between contact-requirement strings and typed values. fromValue maps the two known
 * strings to their singletons and wraps any other string in SdkUnknown, so value still returns it.
 */
package aws.sdk.kotlin.services.acm.model

/**
 * Specifies requirements for contact information.
 */
public sealed class AcmeContact {
    public abstract val value: String

    public object NotRequired : AcmeContact() { override val value: String = "NOT_REQUIRED"; override fun toString(): String = "NotRequired" }

    public object Required : AcmeContact() { override val value: String = "REQUIRED"; override fun toString(): String = "Required" }

    public data class SdkUnknown(override val value: String): AcmeContact() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: for example, "required" yields
         * SdkUnknown("required"), not Required.
         */
        public fun fromValue(value: String): AcmeContact = when (value) {
            "NOT_REQUIRED" -> NotRequired
            "REQUIRED" -> Required
            else -> SdkUnknown(value)
        }

        public fun values(): List<AcmeContact> = values

        /**
         * Built on the first call to values(); it holds only the two known members in declaration
         * order, never SdkUnknown.
         */
        private val values: List<AcmeContact> by lazy {
            listOf(NotRequired,
                Required)
        }
    }
}
