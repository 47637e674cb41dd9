/*
 * Holds the tag list returned for one certificate, taken from the Builder in the constructor.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of ListTagsForCertificate.
 */
public class ListTagsForCertificateResponse private constructor(builder: Builder) {
    /**
     * Null and empty stay distinct. The list is not copied, so its order and any duplicates are
     * kept as given.
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListTagsForCertificateResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListTagsForCertificateResponse = ListTagsForCertificateResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
