/*
 * Wraps one optional ExpiryEventsConfiguration, read from a builder into a read-only property when
 * build runs.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of GetAccountConfiguration.
 */
public class GetAccountConfigurationResponse private constructor(builder: Builder) {
    /**
     * Null when the builder left it unset. build performs no check, and the reference is kept as
     * given.
     */
    public val expiryEvents: ExpiryEventsConfiguration? = builder.expiryEvents

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetAccountConfigurationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var expiryEvents: ExpiryEventsConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetAccountConfigurationResponse = GetAccountConfigurationResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
