/*
 * Holds the inputs for endpoint resolution: an optional endpoint override, plus the region, the
 * service type and the dual-stack and FIPS flags, all four of which must be non-null. Callers fill
 * the mutable Builder through the companion invoke block or copy, and the private constructor
 * reads and validates it, so every instance has passed the same checks. equals, hashCode and
 * toString cover all five fields.
 */
package aws.sdk.kotlin.services.acm.endpoints

public class AcmEndpointParameters private constructor(builder: Builder) {
    public val endpoint: String? = builder.endpoint
    /**
     * Declared nullable but never null once constructed, because a missing region or serviceType
     * makes construction throw IllegalArgumentException with the given message.
     */
    public val region: String? = requireNotNull(builder.region) { "endpoint provider parameter #region is required" }
    public val serviceType: String? = requireNotNull(builder.serviceType) { "endpoint provider parameter #serviceType is required" }
    /**
     * The Builder starts both flags at false, so these checks fail only when a caller explicitly
     * sets a flag to null.
     */
    public val useDualStack: Boolean? = requireNotNull(builder.useDualStack) { "endpoint provider parameter #useDualStack is required" }
    public val useFips: Boolean? = requireNotNull(builder.useFips) { "endpoint provider parameter #useFips is required" }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AcmEndpointParameters) return false
        if (endpoint != other.endpoint) return false
        if (region != other.region) return false
        if (serviceType != other.serviceType) return false
        if (useDualStack != other.useDualStack) return false
        if (useFips != other.useFips) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = 0
        // Kotlin's hashCode on a nullable receiver yields 0 for null, so an absent endpoint hashes
        // without throwing.
        result = 31 * result + endpoint.hashCode()
        result = 31 * result + region.hashCode()
        result = 31 * result + serviceType.hashCode()
        result = 31 * result + useDualStack.hashCode()
        result = 31 * result + useFips.hashCode()
        return result
    }

    public override fun toString(): String = buildString {
        append("AcmEndpointParameters(")
        append("endpoint=$endpoint,")
        append("region=$region,")
        append("serviceType=$serviceType,")
        append("useDualStack=$useDualStack,")
        append("useFips=$useFips)")
    }

    /**
     * Every field is carried into a new Builder before block runs, so block overrides only what it
     * sets, and the result goes through the same required-field checks.
     */
    public fun copy(block: AcmEndpointParameters.Builder.() -> Unit = {}): AcmEndpointParameters =
        Builder().apply {
            endpoint = this@AcmEndpointParameters.endpoint
            region = this@AcmEndpointParameters.region
            serviceType = this@AcmEndpointParameters.serviceType
            useDualStack = this@AcmEndpointParameters.useDualStack
            useFips = this@AcmEndpointParameters.useFips
            block()
        }.build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AcmEndpointParameters = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * Override the endpoint used to send this request
         */
        public var endpoint: String? = null

        /**
         * The AWS region used to dispatch the request.
         */
        public var region: String? = null

        /**
         * Service variant used to select the endpoint; `ACM-ACME` selects the ACME endpoints.
         */
        public var serviceType: String? = null

        /**
         * Configure dual-stack endpoint resolution.
         */
        public var useDualStack: Boolean? = false

        /**
         * Configure FIPS endpoint resolution.
         */
        public var useFips: Boolean? = false

        public fun build(): AcmEndpointParameters = AcmEndpointParameters(this)
    }
}
