/*
 * Models the result of UpdateAcmeEndpoint, which has no fields. It is created through the
 * companion invoke and an empty Builder.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of UpdateAcmeEndpoint; it has no members.
 */
public class UpdateAcmeEndpointResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateAcmeEndpointResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateAcmeEndpointResponse = UpdateAcmeEndpointResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
