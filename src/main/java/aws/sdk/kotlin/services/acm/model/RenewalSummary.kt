/*
 * Groups the state of a certificate's managed renewal: the status, the failure reason, the
 * validation details for each domain, and the time of the last update. Every field is nullable and
 * is read once from the Builder that the companion invoke fills and builds.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The state of the managed renewal of a certificate.
 */
public class RenewalSummary private constructor(builder: Builder) {
    public val domainValidationOptions: List<DomainValidation>? = builder.domainValidationOptions

    /**
     * renewalStatus and renewalStatusReason are set separately; build does not check that they
     * agree with each other.
     */
    public val renewalStatus: RenewalStatus? = builder.renewalStatus

    public val renewalStatusReason: FailureReason? = builder.renewalStatusReason

    /**
     * This uses the runtime's Instant type, not a Java time class.
     */
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RenewalSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainValidationOptions: List<DomainValidation>? = null

        public var renewalStatus: RenewalStatus? = null

        public var renewalStatusReason: FailureReason? = null

        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RenewalSummary = RenewalSummary(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
