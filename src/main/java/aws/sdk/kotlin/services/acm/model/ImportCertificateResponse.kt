/*
 * Returns the ARN that identifies the imported certificate, in a response built from a
 * single-field Builder.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of ImportCertificate.
 */
public class ImportCertificateResponse private constructor(builder: Builder) {
    public val certificateArn: kotlin.String? = builder.certificateArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ImportCertificateResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificateArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Internal and PublishedApi, so responses are constructed only through the inline invoke
         * or by code inside this module.
         */
        @PublishedApi
        internal fun build(): ImportCertificateResponse = ImportCertificateResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
