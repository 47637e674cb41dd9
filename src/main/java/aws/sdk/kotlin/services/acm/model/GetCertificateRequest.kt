/*
 * Names the certificate to fetch by its ARN. Callers fill a Builder inside the invoke block and
 * receive an immutable request.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of GetCertificate.
 */
public class GetCertificateRequest private constructor(builder: Builder) {
    public val certificateArn: kotlin.String? = builder.certificateArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetCertificateRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificateArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Internal, yet marked PublishedApi, so that the public inline invoke can still call it
         * after it is inlined into caller code.
         */
        @PublishedApi
        internal fun build(): GetCertificateRequest = GetCertificateRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
