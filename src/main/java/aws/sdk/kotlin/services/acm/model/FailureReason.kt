/*
 * Maps seventeen failure texts to singleton objects and any other text to SdkUnknown, keeping that
 * text in value. For every known object, value is the text that fromValue matches, so
 * fromValue(x.value) returns x, while toString prints the Kotlin name. values() lists the
 * seventeen known objects once, built lazily, and never contains SdkUnknown. A text that matches
 * none of them, or matches only in a different case, still yields an instance rather than an
 * exception.
 */
package aws.sdk.kotlin.services.acm.model

/**
 * The reason a certificate request or renewal failed.
 */
public sealed class FailureReason {
    /**
     * Round-trip example: PcaAccessDenied.value is PCA_ACCESS_DENIED, and
     * fromValue("PCA_ACCESS_DENIED") returns the same PcaAccessDenied object.
     */
    public abstract val value: kotlin.String

    /**
     * Each object overrides value and toString on one line, and the two strings differ in form, as
     * NO_AVAILABLE_CONTACTS against NoAvailableContacts.
     */
    public object NoAvailableContacts : FailureReason() { override val value: kotlin.String = "NO_AVAILABLE_CONTACTS"; override fun toString(): kotlin.String = "NoAvailableContacts" }

    public object AdditionalVerificationRequired : FailureReason() { override val value: kotlin.String = "ADDITIONAL_VERIFICATION_REQUIRED"; override fun toString(): kotlin.String = "AdditionalVerificationRequired" }

    public object DomainNotAllowed : FailureReason() { override val value: kotlin.String = "DOMAIN_NOT_ALLOWED"; override fun toString(): kotlin.String = "DomainNotAllowed" }

    public object InvalidPublicDomain : FailureReason() { override val value: kotlin.String = "INVALID_PUBLIC_DOMAIN"; override fun toString(): kotlin.String = "InvalidPublicDomain" }

    public object DomainValidationDenied : FailureReason() { override val value: kotlin.String = "DOMAIN_VALIDATION_DENIED"; override fun toString(): kotlin.String = "DomainValidationDenied" }

    public object CaaError : FailureReason() { override val value: kotlin.String = "CAA_ERROR"; override fun toString(): kotlin.String = "CaaError" }

    /**
     * Nine objects, from here through PcaAccessDenied, have names starting with Pca; fromValue
     * treats each one as a separate exact text.
     */
    public object PcaLimitExceeded : FailureReason() { override val value: kotlin.String = "PCA_LIMIT_EXCEEDED"; override fun toString(): kotlin.String = "PcaLimitExceeded" }

    public object PcaInvalidArn : FailureReason() { override val value: kotlin.String = "PCA_INVALID_ARN"; override fun toString(): kotlin.String = "PcaInvalidArn" }

    public object PcaInvalidState : FailureReason() { override val value: kotlin.String = "PCA_INVALID_STATE"; override fun toString(): kotlin.String = "PcaInvalidState" }

    public object PcaRequestFailed : FailureReason() { override val value: kotlin.String = "PCA_REQUEST_FAILED"; override fun toString(): kotlin.String = "PcaRequestFailed" }

    public object PcaNameConstraintsValidation : FailureReason() { override val value: kotlin.String = "PCA_NAME_CONSTRAINTS_VALIDATION"; override fun toString(): kotlin.String = "PcaNameConstraintsValidation" }

    public object PcaResourceNotFound : FailureReason() { override val value: kotlin.String = "PCA_RESOURCE_NOT_FOUND"; override fun toString(): kotlin.String = "PcaResourceNotFound" }

    public object PcaInvalidArgs : FailureReason() { override val value: kotlin.String = "PCA_INVALID_ARGS"; override fun toString(): kotlin.String = "PcaInvalidArgs" }

    public object PcaInvalidDuration : FailureReason() { override val value: kotlin.String = "PCA_INVALID_DURATION"; override fun toString(): kotlin.String = "PcaInvalidDuration" }

    public object PcaAccessDenied : FailureReason() { override val value: kotlin.String = "PCA_ACCESS_DENIED"; override fun toString(): kotlin.String = "PcaAccessDenied" }

    public object SlrNotFound : FailureReason() { override val value: kotlin.String = "SLR_NOT_FOUND"; override fun toString(): kotlin.String = "SlrNotFound" }

    /**
     * Other is a known object matched by the text OTHER. It is distinct from SdkUnknown, which
     * covers texts not listed here.
     */
    public object Other : FailureReason() { override val value: kotlin.String = "OTHER"; override fun toString(): kotlin.String = "Other" }

    /**
     * As a data class, equality goes by the text: SdkUnknown("NEW") == SdkUnknown("NEW") holds,
     * and fromValue("other") gives SdkUnknown("other"), not Other.
     */
    public data class SdkUnknown(override val value: kotlin.String) : FailureReason() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /** Exact, case-sensitive match; any other text yields SdkUnknown. */
        public fun fromValue(value: kotlin.String): FailureReason = when (value) {
            "NO_AVAILABLE_CONTACTS" -> NoAvailableContacts
            "ADDITIONAL_VERIFICATION_REQUIRED" -> AdditionalVerificationRequired
            "DOMAIN_NOT_ALLOWED" -> DomainNotAllowed
            "INVALID_PUBLIC_DOMAIN" -> InvalidPublicDomain
            "DOMAIN_VALIDATION_DENIED" -> DomainValidationDenied
            "CAA_ERROR" -> CaaError
            "PCA_LIMIT_EXCEEDED" -> PcaLimitExceeded
            "PCA_INVALID_ARN" -> PcaInvalidArn
            "PCA_INVALID_STATE" -> PcaInvalidState
            "PCA_REQUEST_FAILED" -> PcaRequestFailed
            "PCA_NAME_CONSTRAINTS_VALIDATION" -> PcaNameConstraintsValidation
            "PCA_RESOURCE_NOT_FOUND" -> PcaResourceNotFound
            "PCA_INVALID_ARGS" -> PcaInvalidArgs
            "PCA_INVALID_DURATION" -> PcaInvalidDuration
            "PCA_ACCESS_DENIED" -> PcaAccessDenied
            "SLR_NOT_FOUND" -> SlrNotFound
            "OTHER" -> Other
            else -> SdkUnknown(value)
        }

        /**
         * Returns the same cached list on every call, with seventeen entries in declaration order.
         */
        public fun values(): List<FailureReason> = values

        /**
         * Adding a new object needs both a branch in fromValue and an entry here, or values() and
         * parsing fall out of step.
         */
        private val values: List<FailureReason> by lazy {
            listOf(NoAvailableContacts, AdditionalVerificationRequired, DomainNotAllowed, InvalidPublicDomain, DomainValidationDenied, CaaError, PcaLimitExceeded, PcaInvalidArn, PcaInvalidState, PcaRequestFailed, PcaNameConstraintsValidation, PcaResourceNotFound, PcaInvalidArgs, PcaInvalidDuration, PcaAccessDenied, SlrNotFound, Other)
        }
    }
}
