/*
 * Provides an empty result type, constructed like the other models through a builder block that
 * has nothing to set.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of DeleteCertificate; it has no members.
 */
public class DeleteCertificateResponse private constructor(builder: Builder) {
    public companion object {
        /**
         * Each call builds a new instance, even with an empty block.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteCertificateResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteCertificateResponse = DeleteCertificateResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
