/*
 * Provides an input type with no fields, still built through a builder block like the other
 * request types.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of GetAccountConfiguration; it has no members.
 */
public class GetAccountConfigurationRequest private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetAccountConfigurationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetAccountConfigurationRequest = GetAccountConfigurationRequest(this)

        /**
         * Returns the builder as it is; there is nothing to correct.
         */
        internal fun correctErrors(): Builder = apply {}
    }
}
