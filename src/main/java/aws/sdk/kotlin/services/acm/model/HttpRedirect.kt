/*
 * Pairs the source and target of a validating redirect as two nullable strings. Neither value is
 * checked, so either may be null or any text when built.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An HTTP redirect that validates a domain: the URL to serve and where it redirects to.
 */
public class HttpRedirect private constructor(builder: Builder) {
    public val redirectFrom: kotlin.String? = builder.redirectFrom

    public val redirectTo: kotlin.String? = builder.redirectTo

    public companion object {
        /**
         * Runs the block on a new Builder and then builds, so any field the block leaves alone
         * stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): HttpRedirect = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var redirectFrom: kotlin.String? = null

        public var redirectTo: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): HttpRedirect = HttpRedirect(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
