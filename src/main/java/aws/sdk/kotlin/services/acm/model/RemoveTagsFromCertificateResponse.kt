/*
 * Models the result of RemoveTagsFromCertificate, which has no fields. The companion invoke
 * creates it by running a block on an empty Builder and calling build, so it has the same call
 * shape as the other models.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of RemoveTagsFromCertificate; it has no members.
 */
public class RemoveTagsFromCertificateResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RemoveTagsFromCertificateResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RemoveTagsFromCertificateResponse = RemoveTagsFromCertificateResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
