/*
 * Holds a time range whose start and end are both optional, so either end can be left open. It is
 * built through the companion invoke and Builder.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A range of time; either end may be left open.
 */
public class TimestampRange private constructor(builder: Builder) {
    /**
     * build does not check that start comes before end; a range with its ends reversed is stored
     * as it was given.
     */
    public val end: aws.smithy.kotlin.runtime.time.Instant? = builder.end

    public val start: aws.smithy.kotlin.runtime.time.Instant? = builder.start

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TimestampRange = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var end: aws.smithy.kotlin.runtime.time.Instant? = null

        public var start: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TimestampRange = TimestampRange(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
