/*
 * Holds the inputs of RemoveTagsFromCertificate, the certificate ARN and the tags to remove, in an
 * immutable object. The companion invoke runs the caller's block on a new Builder and then calls
 * build, which reads both fields.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of RemoveTagsFromCertificate.
 */
public class RemoveTagsFromCertificateRequest private constructor(builder: Builder) {
    public val certificateArn: kotlin.String? = builder.certificateArn

    /**
     * This holds the same list reference the builder had; build makes no defensive copy.
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RemoveTagsFromCertificateRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificateArn: kotlin.String? = null

        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RemoveTagsFromCertificateRequest = RemoveTagsFromCertificateRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
