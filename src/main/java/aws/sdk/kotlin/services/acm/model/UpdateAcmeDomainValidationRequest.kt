/*
 * Holds the inputs for updating an ACME domain validation: the ARN of the validation and its new
 * prevalidation options. The companion invoke runs the caller's block on a new Builder and calls
 * build, which reads both fields.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Changes to an ACME domain validation; members left null are not sent.
 */
public class UpdateAcmeDomainValidationRequest private constructor(builder: Builder) {
    /**
     * Like every field here, the ARN is nullable, and build does not check that it is set.
     */
    public val acmeDomainValidationArn: kotlin.String? = builder.acmeDomainValidationArn

    public val prevalidationOptions: PrevalidationOptions? = builder.prevalidationOptions

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateAcmeDomainValidationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var acmeDomainValidationArn: kotlin.String? = null

        public var prevalidationOptions: PrevalidationOptions? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateAcmeDomainValidationRequest = UpdateAcmeDomainValidationRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
