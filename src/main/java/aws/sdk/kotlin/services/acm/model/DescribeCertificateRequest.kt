/*
 * Holds the single identifier of the certificate to describe, copied from a DSL builder into a
 * read-only property.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of DescribeCertificate.
 */
public class DescribeCertificateRequest private constructor(builder: Builder) {
    /**
     * Can be null here, because build performs no check, so an unset builder still yields a
     * request.
     */
    public val certificateArn: kotlin.String? = builder.certificateArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeCertificateRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificateArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeCertificateRequest = DescribeCertificateRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
