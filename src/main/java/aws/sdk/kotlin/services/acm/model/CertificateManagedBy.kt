/*
 * Maps the wire text naming a certificate's managing service to its one known singleton,
 * Cloudfront, or to SdkUnknown for anything else.
 */
package aws.sdk.kotlin.services.acm.model

/**
 * The service that manages a certificate.
 */
public sealed class CertificateManagedBy {
    public abstract val value: kotlin.String

    public object Cloudfront : CertificateManagedBy() { override val value: kotlin.String = "CLOUDFRONT"; override fun toString(): kotlin.String = "Cloudfront" }

    /**
     * Keeps the unrecognised text in value; for example, fromValue("cloudfront") lands here, since
     * only the exact text "CLOUDFRONT" matches.
     */
    public data class SdkUnknown(override val value: kotlin.String) : CertificateManagedBy() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /** Exact, case-sensitive match; any other text yields SdkUnknown. */
        public fun fromValue(value: kotlin.String): CertificateManagedBy = when (value) {
            "CLOUDFRONT" -> Cloudfront
            else -> SdkUnknown(value)
        }

        public fun values(): List<CertificateManagedBy> = values

        /**
         * Lazy list holding the single known variant.
         */
        private val values: List<CertificateManagedBy> by lazy {
            listOf(Cloudfront)
        }
    }
}
