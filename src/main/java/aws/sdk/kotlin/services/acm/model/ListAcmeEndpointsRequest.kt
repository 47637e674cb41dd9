/*
 * Requests a page of the account's ACME endpoints. Unlike the accounts and validations requests,
 * it takes no endpoint ARN, only an optional page size and token.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page request for the ACME endpoints of the account.
 */
public class ListAcmeEndpointsRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults

    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListAcmeEndpointsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null by default, so an empty block yields a request with both fields null.
         */
        public var maxResults: kotlin.Int? = null

        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListAcmeEndpointsRequest = ListAcmeEndpointsRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
