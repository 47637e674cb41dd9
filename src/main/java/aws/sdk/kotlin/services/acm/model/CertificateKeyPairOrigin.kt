/*
 * Maps the wire text for the origin of a certificate's key pair to three singleton variants, with
 * SdkUnknown preserving any other text. The value property gives the wire form, and toString gives
 * the variant name.
 */
package aws.sdk.kotlin.services.acm.model

/**
 * The source of a certificate's private key.
 */
public sealed class CertificateKeyPairOrigin {
    public abstract val value: kotlin.String

    public object Aws : CertificateKeyPairOrigin() { override val value: kotlin.String = "AWS"; override fun toString(): kotlin.String = "Aws" }

    /**
     * Example: PrivateCa.value is "PRIVATE_CA", while PrivateCa.toString() is "PrivateCa", so
     * printed output shows the name rather than the wire text.
     */
    public object PrivateCa : CertificateKeyPairOrigin() { override val value: kotlin.String = "PRIVATE_CA"; override fun toString(): kotlin.String = "PrivateCa" }

    public object Imported : CertificateKeyPairOrigin() { override val value: kotlin.String = "IMPORTED"; override fun toString(): kotlin.String = "Imported" }

    public data class SdkUnknown(override val value: kotlin.String) : CertificateKeyPairOrigin() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /** Exact, case-sensitive match; any other text yields SdkUnknown. */
        public fun fromValue(value: kotlin.String): CertificateKeyPairOrigin = when (value) {
            "AWS" -> Aws
            "PRIVATE_CA" -> PrivateCa
            "IMPORTED" -> Imported
            else -> SdkUnknown(value)
        }

        public fun values(): List<CertificateKeyPairOrigin> = values

        /**
         * Created on the first call to values() and shared after that; SdkUnknown is never in it.
         */
        private val values: List<CertificateKeyPairOrigin> by lazy {
            listOf(Aws, PrivateCa, Imported)
        }
    }
}
