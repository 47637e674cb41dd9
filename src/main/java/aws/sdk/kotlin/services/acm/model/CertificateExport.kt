/*
 * Maps the wire text of a certificate's export setting to the Enabled and Disabled singletons. Any
 * other text is kept in SdkUnknown, so unrecognised values are not lost.
 */
package aws.sdk.kotlin.services.acm.model

/**
 * Whether a certificate can be exported.
 */
public sealed class CertificateExport {
    public abstract val value: kotlin.String

    public object Enabled : CertificateExport() { override val value: kotlin.String = "ENABLED"; override fun toString(): kotlin.String = "Enabled" }

    public object Disabled : CertificateExport() { override val value: kotlin.String = "DISABLED"; override fun toString(): kotlin.String = "Disabled" }

    /**
     * Holds the raw text unchanged in value; for example, fromValue("enabled") gives
     * SdkUnknown("enabled"), not Enabled.
     */
    public data class SdkUnknown(override val value: kotlin.String) : CertificateExport() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /** Exact, case-sensitive match; any other text yields SdkUnknown. */
        public fun fromValue(value: kotlin.String): CertificateExport = when (value) {
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            else -> SdkUnknown(value)
        }

        public fun values(): List<CertificateExport> = values

        /**
         * Built lazily, once, and holds only the two known variants.
         */
        private val values: List<CertificateExport> by lazy {
            listOf(Enabled, Disabled)
        }
    }
}
