/*
 * Wraps one key usage name in a single-field object built through the usual Builder block.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One key usage of a certificate.
 */
public class KeyUsage private constructor(builder: Builder) {
    /**
     * Null when the builder left it unset; otherwise any KeyUsageName case, including SdkUnknown,
     * may be stored here.
     */
    public val name: KeyUsageName? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): KeyUsage = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: KeyUsageName? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): KeyUsage = KeyUsage(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
