package aws.sdk.kotlin.services.acm.model

/**
 * Filter on one X.509 attribute of a certificate.
 */
sealed class X509AttributeFilter {
    /**
     * the ExtendedKeyUsage x509 v3 extension objects
     */
    data class ExtendedKeyUsage(val value: ExtendedKeyUsageName) : X509AttributeFilter()
    /**
     * the key algorithm
     */
    data class KeyAlgorithm(val value: aws.sdk.kotlin.services.acm.model.KeyAlgorithm) : X509AttributeFilter()
    /**
     * the KeyUsage x509 v3 extension objects
     */
    data class KeyUsage(val value: KeyUsageName) : X509AttributeFilter()
    /**
     * the Not After date range
     */
    data class NotAfter(val value: TimestampRange) : X509AttributeFilter()
    /**
     * the Not Before date range
     */
    data class NotBefore(val value: TimestampRange) : X509AttributeFilter()
    /**
     * the Serial Number
     */
    data class SerialNumber(val value: String) : X509AttributeFilter()
    /**
     * the Subject x509 v3 extension objects (Country, CommonName, Organization, etc.)
     */
    data class Subject(val value: SubjectFilter) : X509AttributeFilter()
    /**
     * the SubjectAlternativeName x509 v3 extension objects (Dns Name, IP address, etc.)
     */
    data class SubjectAlternativeName(val value: SubjectAlternativeNameFilter) : X509AttributeFilter()
    /** Represents an unknown variant. */
    object SdkUnknown : X509AttributeFilter()

    // The asX accessors throw when this is another variant; the asXOrNull ones return null instead.
    fun asExtendedKeyUsage(): ExtendedKeyUsageName = (this as X509AttributeFilter.ExtendedKeyUsage).value

    /**
     * SdkUnknown carries no value, so every asX call on it throws and every asXOrNull call returns
     * null.
     */
    fun asExtendedKeyUsageOrNull(): ExtendedKeyUsageName? = (this as? X509AttributeFilter.ExtendedKeyUsage)?.value

    /**
     * The return type is fully qualified because inside this class the bare name KeyAlgorithm
     * means the nested variant, not the model type it wraps.
     */
    fun asKeyAlgorithm(): aws.sdk.kotlin.services.acm.model.KeyAlgorithm = (this as X509AttributeFilter.KeyAlgorithm).value

    fun asKeyAlgorithmOrNull(): aws.sdk.kotlin.services.acm.model.KeyAlgorithm? = (this as? X509AttributeFilter.KeyAlgorithm)?.value

    fun asKeyUsage(): KeyUsageName = (this as X509AttributeFilter.KeyUsage).value

    fun asKeyUsageOrNull(): KeyUsageName? = (this as? X509AttributeFilter.KeyUsage)?.value

    fun asNotAfter(): TimestampRange = (this as X509AttributeFilter.NotAfter).value

    /**
     * NotAfter and NotBefore both carry a TimestampRange, so the match is by variant. This returns
     * null for a NotBefore filter even though its payload has the same type.
     */
    fun asNotAfterOrNull(): TimestampRange? = (this as? X509AttributeFilter.NotAfter)?.value

    fun asNotBefore(): TimestampRange = (this as X509AttributeFilter.NotBefore).value

    fun asNotBeforeOrNull(): TimestampRange? = (this as? X509AttributeFilter.NotBefore)?.value

    /**
     * The serial number is returned as stored; no format is checked here.
     */
    fun asSerialNumber(): String = (this as X509AttributeFilter.SerialNumber).value

    fun asSerialNumberOrNull(): String? = (this as? X509AttributeFilter.SerialNumber)?.value

    fun asSubject(): SubjectFilter = (this as X509AttributeFilter.Subject).value

    fun asSubjectOrNull(): SubjectFilter? = (this as? X509AttributeFilter.Subject)?.value

    fun asSubjectAlternativeName(): SubjectAlternativeNameFilter = (this as X509AttributeFilter.SubjectAlternativeName).value

    fun asSubjectAlternativeNameOrNull(): SubjectAlternativeNameFilter? = (this as? X509AttributeFilter.SubjectAlternativeName)?.value
}
