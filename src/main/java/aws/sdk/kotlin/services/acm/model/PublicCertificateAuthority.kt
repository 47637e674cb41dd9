/*
 * Describes the public certificate authority of an ACME endpoint by the key algorithms it allows,
 * copied from a one-field Builder.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The public certificate authority that issues certificates for an ACME endpoint.
 */
public class PublicCertificateAuthority private constructor(builder: Builder) {
    /**
     * May hold KeyAlgorithm.SdkUnknown entries as well as named ones. Null means the list was not
     * set, which is distinct from an empty list.
     */
    public val allowedKeyAlgorithms: List<KeyAlgorithm>? = builder.allowedKeyAlgorithms

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PublicCertificateAuthority = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var allowedKeyAlgorithms: List<KeyAlgorithm>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PublicCertificateAuthority = PublicCertificateAuthority(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
