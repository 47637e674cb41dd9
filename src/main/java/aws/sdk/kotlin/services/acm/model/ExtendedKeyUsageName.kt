/*
 * Maps each of twelve usage texts to a singleton object and any other text to SdkUnknown, which
 * carries the text unchanged. value gives the text an object came from, so fromValue(x.value)
 * returns x for every known object, while toString gives the Kotlin name instead. values() lists
 * only the twelve known objects, in declaration order, and never SdkUnknown.
 */
package aws.sdk.kotlin.services.acm.model

/**
 * The name of an extended key usage.
 */
public sealed class ExtendedKeyUsageName {
    /**
     * This is the text that fromValue matches against, and it differs from toString: CodeSigning
     * has the value CODE_SIGNING but prints as CodeSigning.
     */
    public abstract val value: kotlin.String

    public object TlsWebServerAuthentication : ExtendedKeyUsageName() { override val value: kotlin.String = "TLS_WEB_SERVER_AUTHENTICATION"; override fun toString(): kotlin.String = "TlsWebServerAuthentication" }

    public object TlsWebClientAuthentication : ExtendedKeyUsageName() { override val value: kotlin.String = "TLS_WEB_CLIENT_AUTHENTICATION"; override fun toString(): kotlin.String = "TlsWebClientAuthentication" }

    public object CodeSigning : ExtendedKeyUsageName() { override val value: kotlin.String = "CODE_SIGNING"; override fun toString(): kotlin.String = "CodeSigning" }

    public object EmailProtection : ExtendedKeyUsageName() { override val value: kotlin.String = "EMAIL_PROTECTION"; override fun toString(): kotlin.String = "EmailProtection" }

    public object TimeStamping : ExtendedKeyUsageName() { override val value: kotlin.String = "TIME_STAMPING"; override fun toString(): kotlin.String = "TimeStamping" }

    public object OcspSigning : ExtendedKeyUsageName() { override val value: kotlin.String = "OCSP_SIGNING"; override fun toString(): kotlin.String = "OcspSigning" }

    public object IpsecEndSystem : ExtendedKeyUsageName() { override val value: kotlin.String = "IPSEC_END_SYSTEM"; override fun toString(): kotlin.String = "IpsecEndSystem" }

    public object IpsecTunnel : ExtendedKeyUsageName() { override val value: kotlin.String = "IPSEC_TUNNEL"; override fun toString(): kotlin.String = "IpsecTunnel" }

    public object IpsecUser : ExtendedKeyUsageName() { override val value: kotlin.String = "IPSEC_USER"; override fun toString(): kotlin.String = "IpsecUser" }

    /**
     * Inside this class the bare name Any resolves to this object, so the Kotlin root type has to
     * be written kotlin.Any here.
     */
    public object Any : ExtendedKeyUsageName() { override val value: kotlin.String = "ANY"; override fun toString(): kotlin.String = "Any" }

    /**
     * A known object like the others: it is neither null nor SdkUnknown, and fromValue("NONE")
     * returns it.
     */
    public object None : ExtendedKeyUsageName() { override val value: kotlin.String = "NONE"; override fun toString(): kotlin.String = "None" }

    public object Custom : ExtendedKeyUsageName() { override val value: kotlin.String = "CUSTOM"; override fun toString(): kotlin.String = "Custom" }

    /**
     * A data class, so SdkUnknown("X") equals another SdkUnknown("X"); fromValue never returns it
     * for the twelve known texts.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ExtendedKeyUsageName() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /** Exact, case-sensitive match; any other text yields SdkUnknown. */
        public fun fromValue(value: kotlin.String): ExtendedKeyUsageName = when (value) {
            "TLS_WEB_SERVER_AUTHENTICATION" -> TlsWebServerAuthentication
            "TLS_WEB_CLIENT_AUTHENTICATION" -> TlsWebClientAuthentication
            "CODE_SIGNING" -> CodeSigning
            "EMAIL_PROTECTION" -> EmailProtection
            "TIME_STAMPING" -> TimeStamping
            "OCSP_SIGNING" -> OcspSigning
            "IPSEC_END_SYSTEM" -> IpsecEndSystem
            "IPSEC_TUNNEL" -> IpsecTunnel
            "IPSEC_USER" -> IpsecUser
            "ANY" -> Any
            "NONE" -> None
            "CUSTOM" -> Custom
            else -> SdkUnknown(value)
        }

        /**
         * Returns the same list instance on each call.
         */
        public fun values(): List<ExtendedKeyUsageName> = values

        /**
         * Created on the first call to values() and reused afterwards.
         */
        private val values: List<ExtendedKeyUsageName> by lazy {
            listOf(TlsWebServerAuthentication, TlsWebClientAuthentication, CodeSigning, EmailProtection, TimeStamping, OcspSigning, IpsecEndSystem, IpsecTunnel, IpsecUser, Any, None, Custom)
        }
    }
}
