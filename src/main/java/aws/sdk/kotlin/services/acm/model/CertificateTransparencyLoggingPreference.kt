/*
 * Maps the wire text of a certificate's transparency logging preference to the Enabled and
 * Disabled singletons, with SdkUnknown keeping any other text. The value property is the wire
 * form, and toString is the variant name.
 */
package aws.sdk.kotlin.services.acm.model

/**
 * Whether a certificate is logged to certificate transparency logs.
 */
public sealed class CertificateTransparencyLoggingPreference {
    public abstract val value: kotlin.String

    public object Enabled : CertificateTransparencyLoggingPreference() { override val value: kotlin.String = "ENABLED"; override fun toString(): kotlin.String = "Enabled" }

    public object Disabled : CertificateTransparencyLoggingPreference() { override val value: kotlin.String = "DISABLED"; override fun toString(): kotlin.String = "Disabled" }

    /**
     * Example: fromValue("Enabled") returns SdkUnknown("Enabled"), whose toString is
     * "SdkUnknown(Enabled)", because only the upper-case text matches.
     */
    public data class SdkUnknown(override val value: kotlin.String) : CertificateTransparencyLoggingPreference() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /** Exact, case-sensitive match; any other text yields SdkUnknown. */
        public fun fromValue(value: kotlin.String): CertificateTransparencyLoggingPreference = when (value) {
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            else -> SdkUnknown(value)
        }

        public fun values(): List<CertificateTransparencyLoggingPreference> = values

        /**
         * Computed once, on first use, and lists the two known variants.
         */
        private val values: List<CertificateTransparencyLoggingPreference> by lazy {
            listOf(Enabled, Disabled)
        }
    }
}
