/*
 * Carries one page of ACME account summaries together with a continuation token. Both are nullable
 * and taken from the Builder when build runs.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of ACME account summaries and the token for the next page.
 */
public class ListAcmeAccountsResponse private constructor(builder: Builder) {
    public val acmeAccounts: List<AcmeAccountSummary>? = builder.acmeAccounts

    /**
     * Null is a separate state from an empty string, and this class interprets neither.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListAcmeAccountsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var acmeAccounts: List<AcmeAccountSummary>? = null

        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListAcmeAccountsResponse = ListAcmeAccountsResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
