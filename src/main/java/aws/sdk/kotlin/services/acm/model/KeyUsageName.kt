/*
 * Represents key usage names as a closed set of eleven singleton objects plus SdkUnknown, which
 * keeps any other text. fromValue turns wire text into a case, each case's value gives the wire
 * text back, and values lists the named cases. A when over this sealed class lets the compiler
 * check that every case, SdkUnknown included, is handled.
 */
package aws.sdk.kotlin.services.acm.model

/**
 * The name of a key usage.
 */
public sealed class KeyUsageName {
    /**
     * The wire text. toString returns the Kotlin-style name instead, so serialize with value, not
     * toString.
     */
    public abstract val value: kotlin.String

    /**
     * DigitalSignature.value is "DIGITAL_SIGNATURE", and fromValue("DIGITAL_SIGNATURE") returns
     * this same object, so the two map back and forth.
     */
    public object DigitalSignature : KeyUsageName() { override val value: kotlin.String = "DIGITAL_SIGNATURE"; override fun toString(): kotlin.String = "DigitalSignature" }

    public object NonRepudiation : KeyUsageName() { override val value: kotlin.String = "NON_REPUDIATION"; override fun toString(): kotlin.String = "NonRepudiation" }

    public object KeyEncipherment : KeyUsageName() { override val value: kotlin.String = "KEY_ENCIPHERMENT"; override fun toString(): kotlin.String = "KeyEncipherment" }

    public object DataEncipherment : KeyUsageName() { override val value: kotlin.String = "DATA_ENCIPHERMENT"; override fun toString(): kotlin.String = "DataEncipherment" }

    public object KeyAgreement : KeyUsageName() { override val value: kotlin.String = "KEY_AGREEMENT"; override fun toString(): kotlin.String = "KeyAgreement" }

    public object CertificateSigning : KeyUsageName() { override val value: kotlin.String = "CERTIFICATE_SIGNING"; override fun toString(): kotlin.String = "CertificateSigning" }

    public object CrlSigning : KeyUsageName() { override val value: kotlin.String = "CRL_SIGNING"; override fun toString(): kotlin.String = "CrlSigning" }

    public object EncipherOnly : KeyUsageName() { override val value: kotlin.String = "ENCIPHER_ONLY"; override fun toString(): kotlin.String = "EncipherOnly" }

    public object DecipherOnly : KeyUsageName() { override val value: kotlin.String = "DECIPHER_ONLY"; override fun toString(): kotlin.String = "DecipherOnly" }

    /**
     * Inside this class the name Any refers to this object, not kotlin.Any. Write kotlin.Any
     * wherever the root type is meant in code nested here.
     */
    public object Any : KeyUsageName() { override val value: kotlin.String = "ANY"; override fun toString(): kotlin.String = "Any" }

    /**
     * Custom is a named case whose value is "CUSTOM". It is distinct from SdkUnknown, which holds
     * text outside the listed set.
     */
    public object Custom : KeyUsageName() { override val value: kotlin.String = "CUSTOM"; override fun toString(): kotlin.String = "Custom" }

    /**
     * Equality follows the stored text, but an SdkUnknown never equals a named object. For
     * example, constructing SdkUnknown("ANY") directly gives a value unequal to Any, so build from
     * text with fromValue.
     */
    public data class SdkUnknown(override val value: kotlin.String) : KeyUsageName() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /** Exact, case-sensitive match; any other text yields SdkUnknown. */
        public fun fromValue(value: kotlin.String): KeyUsageName = when (value) {
            "DIGITAL_SIGNATURE" -> DigitalSignature
            "NON_REPUDIATION" -> NonRepudiation
            "KEY_ENCIPHERMENT" -> KeyEncipherment
            "DATA_ENCIPHERMENT" -> DataEncipherment
            "KEY_AGREEMENT" -> KeyAgreement
            "CERTIFICATE_SIGNING" -> CertificateSigning
            "CRL_SIGNING" -> CrlSigning
            "ENCIPHER_ONLY" -> EncipherOnly
            "DECIPHER_ONLY" -> DecipherOnly
            "ANY" -> Any
            "CUSTOM" -> Custom
            else -> SdkUnknown(value)
        }

        /**
         * Returns the eleven named cases in declaration order, without SdkUnknown. The list is
         * shared, not rebuilt on each call.
         */
        public fun values(): List<KeyUsageName> = values

        /**
         * Lazy initialization defers building this list until values is first called.
         */
        private val values: List<KeyUsageName> by lazy {
            listOf(DigitalSignature, NonRepudiation, KeyEncipherment, DataEncipherment, KeyAgreement, CertificateSigning, CrlSigning, EncipherOnly, DecipherOnly, Any, Custom)
        }
    }
}
