/*
 * Pairs a required unit with a required count, and both are checked for null when build runs.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How long an ACME external account binding stays valid: [value] units of [type].
 */
public class Expiration private constructor(builder: Builder) {
    /**
     * With both fields unset the error names type, since it is initialised first.
     */
    public val type: ExpirationType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    /**
     * Only null is rejected: zero or a negative count still builds, so Expiration { type =
     * ExpirationType.Hours; value = 0 } succeeds.
     */
    public val value: kotlin.Long = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Expiration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var type: ExpirationType? = null

        public var value: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Expiration = Expiration(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
