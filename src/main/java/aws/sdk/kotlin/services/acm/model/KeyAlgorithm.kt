/*
 * Models key algorithms as a closed set of singleton objects plus an SdkUnknown case, so wire
 * strings that are not listed survive a round trip. fromValue maps a wire string to a case, value
 * maps a case back to its string, and values lists the named cases.
 */
package aws.sdk.kotlin.services.acm.model

/**
 * The algorithm of a certificate's key pair.
 */
public sealed class KeyAlgorithm {
    /**
     * The exact wire string. For Rsa2048 it is "RSA_2048", while toString gives "Rsa2048".
     */
    public abstract val value: kotlin.String

    public object Rsa1024 : KeyAlgorithm() { override val value: kotlin.String = "RSA_1024"; override fun toString(): kotlin.String = "Rsa1024" }

    public object Rsa2048 : KeyAlgorithm() { override val value: kotlin.String = "RSA_2048"; override fun toString(): kotlin.String = "Rsa2048" }

    public object Rsa3072 : KeyAlgorithm() { override val value: kotlin.String = "RSA_3072"; override fun toString(): kotlin.String = "Rsa3072" }

    public object Rsa4096 : KeyAlgorithm() { override val value: kotlin.String = "RSA_4096"; override fun toString(): kotlin.String = "Rsa4096" }

    public object EcPrime256v1 : KeyAlgorithm() { override val value: kotlin.String = "EC_prime256v1"; override fun toString(): kotlin.String = "EcPrime256v1" }

    public object EcSecp384r1 : KeyAlgorithm() { override val value: kotlin.String = "EC_secp384r1"; override fun toString(): kotlin.String = "EcSecp384r1" }

    public object EcSecp521r1 : KeyAlgorithm() { override val value: kotlin.String = "EC_secp521r1"; override fun toString(): kotlin.String = "EcSecp521r1" }

    /**
     * A data class, so two SdkUnknown values with the same text are equal. For example,
     * fromValue("rsa_2048") lands here with the lowercase text kept.
     */
    public data class SdkUnknown(override val value: kotlin.String) : KeyAlgorithm() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /** Exact, case-sensitive match; any other text yields SdkUnknown. */
        public fun fromValue(value: kotlin.String): KeyAlgorithm = when (value) {
            "RSA_1024" -> Rsa1024
            "RSA_2048" -> Rsa2048
            "RSA_3072" -> Rsa3072
            "RSA_4096" -> Rsa4096
            "EC_prime256v1" -> EcPrime256v1
            "EC_secp384r1" -> EcSecp384r1
            "EC_secp521r1" -> EcSecp521r1
            else -> SdkUnknown(value)
        }

        /**
         * Returns the seven named cases in declaration order; SdkUnknown is never included.
         */
        public fun values(): List<KeyAlgorithm> = values

        /**
         * Built on first access and then reused, so every call to values returns the same list
         * instance.
         */
        private val values: List<KeyAlgorithm> by lazy {
            listOf(Rsa1024, Rsa2048, Rsa3072, Rsa4096, EcPrime256v1, EcSecp384r1, EcSecp521r1)
        }
    }
}
