package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Updates being made to a certificate; returned while its status is UPDATE_IN_PROGRESS.
 */
public class UpdateSummary private constructor(builder: Builder) {
    /**
     * No members are declared, so every built UpdateSummary carries no data of its own.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateSummary = UpdateSummary(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
