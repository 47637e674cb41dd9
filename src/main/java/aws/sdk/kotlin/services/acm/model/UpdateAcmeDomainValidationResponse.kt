/*
 * Models the result of UpdateAcmeDomainValidation, which has no fields. The companion invoke
 * builds it through an empty Builder, following the same steps as the other models.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of UpdateAcmeDomainValidation; it has no members.
 */
public class UpdateAcmeDomainValidationResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateAcmeDomainValidationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateAcmeDomainValidationResponse = UpdateAcmeDomainValidationResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
