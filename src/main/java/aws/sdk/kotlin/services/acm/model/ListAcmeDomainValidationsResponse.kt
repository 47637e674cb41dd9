/*
 * Returns a page of ACME domain validation summaries and a token, mirroring the accounts response.
 * Both fields come from the Builder once, at build time.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of ACME domain validation summaries and the token for the next page.
 */
public class ListAcmeDomainValidationsResponse private constructor(builder: Builder) {
    /**
     * The Builder's list reference is stored directly, so if a mutable list is changed after
     * build, the change shows here.
     */
    public val acmeDomainValidations: List<AcmeDomainValidationSummary>? = builder.acmeDomainValidations

    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListAcmeDomainValidationsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var acmeDomainValidations: List<AcmeDomainValidationSummary>? = null

        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListAcmeDomainValidationsResponse = ListAcmeDomainValidationsResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
