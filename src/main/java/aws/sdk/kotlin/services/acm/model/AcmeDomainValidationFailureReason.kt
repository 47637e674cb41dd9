/*
 * Converts ACME domain validation failure reasons between their raw string form and a closed set
 * of singleton objects. Each known reason is an object whose value holds the exact string and
 * whose toString gives the short Kotlin name. fromValue picks the object by string, and any string
 * it does not recognize is wrapped in SdkUnknown, so parsing never fails on a new reason. values()
 * lists only the nine known objects and builds that list once.
 */
package aws.sdk.kotlin.services.acm.model

public sealed class AcmeDomainValidationFailureReason {
    /**
     * The raw string form, which is the one to send or compare; toString returns the Kotlin-style
     * name instead, e.g. "AccessDenied" rather than "ACCESS_DENIED".
     */
    public abstract val value: String

    public object AccessDenied : AcmeDomainValidationFailureReason() {
        override val value: String = "ACCESS_DENIED"

        override fun toString(): String = "AccessDenied"
    }

    public object DomainMismatch : AcmeDomainValidationFailureReason() {
        override val value: String = "DOMAIN_MISMATCH"

        override fun toString(): String = "DomainMismatch"
    }

    public object DomainNotAllowed : AcmeDomainValidationFailureReason() {
        override val value: String = "DOMAIN_NOT_ALLOWED"

        override fun toString(): String = "DomainNotAllowed"
    }

    public object EndpointNotActive : AcmeDomainValidationFailureReason() {
        override val value: String = "ENDPOINT_NOT_ACTIVE"

        override fun toString(): String = "EndpointNotActive"
    }

    public object HostedZoneNotFound : AcmeDomainValidationFailureReason() {
        override val value: String = "HOSTED_ZONE_NOT_FOUND"

        override fun toString(): String = "HostedZoneNotFound"
    }

    public object InternalFailure : AcmeDomainValidationFailureReason() {
        override val value: String = "INTERNAL_FAILURE"

        override fun toString(): String = "InternalFailure"
    }

    public object InvalidChangeBatch : AcmeDomainValidationFailureReason() {
        override val value: String = "INVALID_CHANGE_BATCH"

        override fun toString(): String = "InvalidChangeBatch"
    }

    public object InvalidPublicDomain : AcmeDomainValidationFailureReason() {
        override val value: String = "INVALID_PUBLIC_DOMAIN"

        override fun toString(): String = "InvalidPublicDomain"
    }

    public object TimedOut : AcmeDomainValidationFailureReason() {
        override val value: String = "TIMED_OUT"

        override fun toString(): String = "TimedOut"
    }

    /**
     * Keeps an unrecognized string unchanged; as a data class, two instances with the same value
     * are equal, so SdkUnknown("X") == SdkUnknown("X").
     */
    public data class SdkUnknown(public override val value: String) : AcmeDomainValidationFailureReason() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive and never throws: "TIMED_OUT" gives TimedOut, while
         * "timed_out" gives SdkUnknown("timed_out").
         */
        public fun fromValue(value: String): AcmeDomainValidationFailureReason = when (value) {
            "ACCESS_DENIED" -> AccessDenied
            "DOMAIN_MISMATCH" -> DomainMismatch
            "DOMAIN_NOT_ALLOWED" -> DomainNotAllowed
            "ENDPOINT_NOT_ACTIVE" -> EndpointNotActive
            "HOSTED_ZONE_NOT_FOUND" -> HostedZoneNotFound
            "INTERNAL_FAILURE" -> InternalFailure
            "INVALID_CHANGE_BATCH" -> InvalidChangeBatch
            "INVALID_PUBLIC_DOMAIN" -> InvalidPublicDomain
            "TIMED_OUT" -> TimedOut
            else -> SdkUnknown(value)
        }

        /**
         * Returns the same cached list on every call; SdkUnknown never appears in it, so adding a
         * known reason means updating both this list and fromValue.
         */
        public fun values(): List<AcmeDomainValidationFailureReason> = values

        /**
         * The lazy delegate builds the list on first access and reuses it afterwards.
         */
        private val values: List<AcmeDomainValidationFailureReason> by lazy {
            listOf(
                AccessDenied,
                DomainMismatch,
                DomainNotAllowed,
                EndpointNotActive,
                HostedZoneNotFound,
                InternalFailure,
                InvalidChangeBatch,
                InvalidPublicDomain,
                TimedOut
            )
        }
    }
}
