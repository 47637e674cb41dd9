/*
 * Holds the inputs of the PutAccountConfiguration call in an immutable object that only its nested
 * Builder can create. The companion invoke makes a fresh Builder, runs the caller's block on it to
 * set fields, and then calls build, which hands the Builder to the private constructor.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of PutAccountConfiguration.
 */
public class PutAccountConfigurationRequest private constructor(builder: Builder) {
    /**
     * Each property is read from the builder once, at construction, and stays null if the block
     * never set it.
     */
    public val expiryEvents: ExpiryEventsConfiguration? = builder.expiryEvents

    public val idempotencyToken: kotlin.String? = builder.idempotencyToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PutAccountConfigurationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var expiryEvents: ExpiryEventsConfiguration? = null

        public var idempotencyToken: kotlin.String? = null

        /**
         * The constructor is internal but published, so the public inline invoke can still reach
         * it after it is inlined into caller code.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutAccountConfigurationRequest = PutAccountConfigurationRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
