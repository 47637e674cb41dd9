/*
 * Wraps one optional day count, copied from a DSL builder into a read-only property.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How many days before expiry the account is told of a certificate's expiry.
 */
public class ExpiryEventsConfiguration private constructor(builder: Builder) {
    /**
     * No range check is made here: null, zero and negative values all build unchanged.
     */
    public val daysBeforeExpiry: kotlin.Int? = builder.daysBeforeExpiry

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ExpiryEventsConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var daysBeforeExpiry: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        /**
         * Reads the builder's value once, at construction.
         */
        @PublishedApi
        internal fun build(): ExpiryEventsConfiguration = ExpiryEventsConfiguration(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
