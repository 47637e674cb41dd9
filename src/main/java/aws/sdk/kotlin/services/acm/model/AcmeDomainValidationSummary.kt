/*
 * Holds an immutable summary of one ACME domain validation: its identity, domain, status,
 * prevalidation data, failure details and timestamps. Each is copied from a Builder filled in the
 * companion invoke block. No field is required, so build() never rejects an empty builder.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Summary of an ACME domain validation.
 */
public class AcmeDomainValidationSummary private constructor(builder: Builder) {
    public val acmeDomainValidationArn: kotlin.String? = builder.acmeDomainValidationArn

    public val acmeEndpointArn: kotlin.String? = builder.acmeEndpointArn

    public val createdAt: Instant? = builder.createdAt

    public val domainName: kotlin.String? = builder.domainName

    /**
     * failureDetails and status are independent fields; nothing here checks that one is set only
     * for a given status.
     */
    public val failureDetails: FailureDetails? = builder.failureDetails

    public val prevalidationDetails: PrevalidationDetails? = builder.prevalidationDetails

    public val prevalidationType: PrevalidationType? = builder.prevalidationType

    public val status: AcmeDomainValidationStatus? = builder.status

    public val updatedAt: Instant? = builder.updatedAt

    /**
     * Example: AcmeDomainValidationSummary { domainName = "example.com" } yields an object whose
     * other eight fields are null.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AcmeDomainValidationSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var acmeDomainValidationArn: kotlin.String? = null

        public var acmeEndpointArn: kotlin.String? = null

        public var createdAt: Instant? = null

        public var domainName: kotlin.String? = null

        public var failureDetails: FailureDetails? = null

        public var prevalidationDetails: PrevalidationDetails? = null

        public var prevalidationType: PrevalidationType? = null

        public var status: AcmeDomainValidationStatus? = null

        public var updatedAt: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AcmeDomainValidationSummary = AcmeDomainValidationSummary(this)

        /**
         * Changes nothing and returns this builder.
         */
        internal fun correctErrors(): Builder = apply {}
    }
}
