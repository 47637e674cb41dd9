/*
 * Holds the inputs of UpdateCertificateOptions: the certificate ARN and the new
 * CertificateOptions. It is built through the companion invoke, which runs the caller's block on a
 * new Builder and then calls build.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of UpdateCertificateOptions.
 */
public class UpdateCertificateOptionsRequest private constructor(builder: Builder) {
    public val certificateArn: kotlin.String? = builder.certificateArn

    /**
     * The options object is stored as it was set; build does not check it.
     */
    public val options: CertificateOptions? = builder.options

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateCertificateOptionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificateArn: kotlin.String? = null

        public var options: CertificateOptions? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateCertificateOptionsRequest = UpdateCertificateOptionsRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
