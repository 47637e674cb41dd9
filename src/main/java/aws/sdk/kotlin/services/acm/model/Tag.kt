/*
 * Holds one tag's key and value as an immutable object. The companion invoke creates it by running
 * a block on a new Builder and calling build. Both fields are nullable and are not checked.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A key-value pair that identifies or specifies metadata about an ACM resource.
 */
public class Tag private constructor(builder: Builder) {
    public val key: kotlin.String? = builder.key

    public val value: kotlin.String? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Tag = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: kotlin.String? = null

        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Tag = Tag(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
