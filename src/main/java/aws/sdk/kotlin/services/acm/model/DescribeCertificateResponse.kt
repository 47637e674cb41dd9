/*
 * Wraps one optional CertificateDetail, built through a DSL block whose builder value is read once
 * at construction into an immutable property.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of DescribeCertificate.
 */
public class DescribeCertificateResponse private constructor(builder: Builder) {
    /**
     * Null when the builder never set it; later changes to the builder do not reach a built
     * response.
     */
    public val certificate: CertificateDetail? = builder.certificate

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeCertificateResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificate: CertificateDetail? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeCertificateResponse = DescribeCertificateResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
