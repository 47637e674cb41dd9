/*
 * Models the result of UpdateCertificateOptions, which has no fields. The companion invoke runs
 * the block on an empty Builder and calls build, following the same steps as the other models.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of UpdateCertificateOptions; it has no members.
 */
public class UpdateCertificateOptionsResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateCertificateOptionsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateCertificateOptionsResponse = UpdateCertificateOptionsResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
