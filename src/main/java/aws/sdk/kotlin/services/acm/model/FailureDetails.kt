package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Why an ACME domain validation failed.
 */
public class FailureDetails private constructor(builder: Builder) {
    /**
     * failureReason and message are independent; either or both may be null in a built value.
     */
    public val failureReason: AcmeDomainValidationFailureReason? = builder.failureReason

    public val message: kotlin.String? = builder.message

    public companion object {
        /**
         * Unset members stay null; build never throws.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): FailureDetails = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var failureReason: AcmeDomainValidationFailureReason? = null

        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FailureDetails = FailureDetails(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
