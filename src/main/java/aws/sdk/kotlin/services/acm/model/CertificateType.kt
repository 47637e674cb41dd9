/*
 * Maps the wire text of a certificate's type to three singleton variants, Imported, AmazonIssued
 * and Private, with SdkUnknown keeping any other text unchanged.
 */
package aws.sdk.kotlin.services.acm.model

/**
 * The source of a certificate.
 */
public sealed class CertificateType {
    public abstract val value: kotlin.String

    public object Imported : CertificateType() { override val value: kotlin.String = "IMPORTED"; override fun toString(): kotlin.String = "Imported" }

    /**
     * Example: AmazonIssued.value is "AMAZON_ISSUED", and its toString is "AmazonIssued".
     */
    public object AmazonIssued : CertificateType() { override val value: kotlin.String = "AMAZON_ISSUED"; override fun toString(): kotlin.String = "AmazonIssued" }

    public object Private : CertificateType() { override val value: kotlin.String = "PRIVATE"; override fun toString(): kotlin.String = "Private" }

    /**
     * Two SdkUnknown values with the same text are equal as data classes, unlike the singletons,
     * which compare by identity.
     */
    public data class SdkUnknown(override val value: kotlin.String) : CertificateType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /** Exact, case-sensitive match; any other text yields SdkUnknown. */
        public fun fromValue(value: kotlin.String): CertificateType = when (value) {
            "IMPORTED" -> Imported
            "AMAZON_ISSUED" -> AmazonIssued
            "PRIVATE" -> Private
            else -> SdkUnknown(value)
        }

        public fun values(): List<CertificateType> = values

        /**
         * Built lazily and never contains SdkUnknown.
         */
        private val values: List<CertificateType> by lazy {
            listOf(Imported, AmazonIssued, Private)
        }
    }
}
