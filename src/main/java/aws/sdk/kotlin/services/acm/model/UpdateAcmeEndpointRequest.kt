/*
 * Holds the inputs for updating an ACME endpoint: its ARN, its authorization behavior, its
 * certificate authority and its contact. All four are optional. The companion invoke fills a new
 * Builder through the caller's block, and build reads each field once.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Changes to an ACME endpoint; members left null are not sent.
 */
public class UpdateAcmeEndpointRequest private constructor(builder: Builder) {
    public val acmeEndpointArn: kotlin.String? = builder.acmeEndpointArn

    /**
     * A field the block does not set stays null, and build passes it through with no default
     * value.
     */
    public val authorizationBehavior: AcmeAuthorizationBehavior? = builder.authorizationBehavior

    public val certificateAuthority: CertificateAuthority? = builder.certificateAuthority

    public val contact: AcmeContact? = builder.contact

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateAcmeEndpointRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var acmeEndpointArn: kotlin.String? = null

        public var authorizationBehavior: AcmeAuthorizationBehavior? = null

        public var certificateAuthority: CertificateAuthority? = null

        public var contact: AcmeContact? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateAcmeEndpointRequest = UpdateAcmeEndpointRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
