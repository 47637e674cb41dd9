/*
 * Gathers everything an import call sends: an optional existing certificate ARN, the PEM
 * certificate, the private key, the chain and a tag list. Each value is taken from the Builder
 * once, in the constructor, and nothing is validated or trimmed here.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of ImportCertificate. The certificate, key and chain are PEM text.
 */
public class ImportCertificateRequest private constructor(builder: Builder) {
    /**
     * Left null unless the caller sets it; nothing here ties it to the PEM fields.
     */
    public val certificateArn: kotlin.String? = builder.certificateArn

    public val certificate: kotlin.String? = builder.certificate

    /**
     * Kept as a plain String val. The class does not override toString, so printing the request
     * gives the default object string rather than this value.
     */
    public val privateKey: kotlin.String? = builder.privateKey

    public val certificateChain: kotlin.String? = builder.certificateChain

    /**
     * The builder's list reference is kept as is, not copied, so a null list and an empty list
     * stay distinct.
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ImportCertificateRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificateArn: kotlin.String? = null

        public var certificate: kotlin.String? = null

        public var privateKey: kotlin.String? = null

        public var certificateChain: kotlin.String? = null

        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ImportCertificateRequest = ImportCertificateRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
