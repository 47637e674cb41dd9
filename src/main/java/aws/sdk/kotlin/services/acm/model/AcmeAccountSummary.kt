/*
 * Holds the summary of one ACME account as an immutable object. Its fields match those of
 * AcmeAccount, and each is copied once from the Builder that the companion invoke block fills.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Summary of an ACME account, as ListAcmeAccounts answers it.
 */
public class AcmeAccountSummary private constructor(builder: Builder) {
    public val accountUrl: kotlin.String? = builder.accountUrl

    public val acmeExternalAccountBindingArn: kotlin.String? = builder.acmeExternalAccountBindingArn

    public val contacts: List<kotlin.String>? = builder.contacts

    public val createdAt: Instant? = builder.createdAt

    public val publicKeyThumbprint: kotlin.String? = builder.publicKeyThumbprint

    public val status: AcmeAccountStatus? = builder.status

    /**
     * Creates a fresh Builder on each call, runs the block on it and builds it, so fields the
     * block leaves unset end up null.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AcmeAccountSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accountUrl: kotlin.String? = null

        public var acmeExternalAccountBindingArn: kotlin.String? = null

        public var contacts: List<kotlin.String>? = null

        public var createdAt: Instant? = null

        public var publicKeyThumbprint: kotlin.String? = null

        public var status: AcmeAccountStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AcmeAccountSummary = AcmeAccountSummary(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
