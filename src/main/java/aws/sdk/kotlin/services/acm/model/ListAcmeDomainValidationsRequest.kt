/*
 * Requests a page of ACME domain validations for one endpoint ARN, with an optional page size and
 * continuation token. Every field is nullable and is copied from the Builder at construction
 * without checks.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page request for the ACME domain validations of an ACME endpoint.
 */
public class ListAcmeDomainValidationsRequest private constructor(builder: Builder) {
    public val acmeEndpointArn: kotlin.String? = builder.acmeEndpointArn

    /**
     * Any Int is accepted here, including zero or a negative number; null leaves the size unset.
     */
    public val maxResults: kotlin.Int? = builder.maxResults

    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListAcmeDomainValidationsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var acmeEndpointArn: kotlin.String? = null

        public var maxResults: kotlin.Int? = null

        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListAcmeDomainValidationsRequest = ListAcmeDomainValidationsRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
