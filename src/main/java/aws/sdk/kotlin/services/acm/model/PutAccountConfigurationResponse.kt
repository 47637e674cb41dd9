/*
 * Models the result of PutAccountConfiguration, which carries no data. The companion invoke still
 * follows the same pattern as the other models: it runs a block on a fresh Builder that has
 * nothing to set, then calls build.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of PutAccountConfiguration; it has no members.
 */
public class PutAccountConfigurationResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PutAccountConfigurationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutAccountConfigurationResponse = PutAccountConfigurationResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
