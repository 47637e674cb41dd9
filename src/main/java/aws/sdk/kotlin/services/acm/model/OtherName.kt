package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A subject alternative name of a form not otherwise named: an object identifier and its value.
 */
public class OtherName private constructor(builder: Builder) {
    /**
     * Text form as given; nothing here checks that it is a valid object identifier.
     */
    public val objectIdentifier: kotlin.String? = builder.objectIdentifier

    /**
     * Unrelated to the enums' value property; this is the name's own data.
     */
    public val value: kotlin.String? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): OtherName = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var objectIdentifier: kotlin.String? = null

        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): OtherName = OtherName(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
