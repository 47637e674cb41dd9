/*
 * Models the result of RenewCertificate, which has no fields. The companion invoke runs the block
 * on an empty Builder and calls build, so it matches how every other model here is created.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of RenewCertificate; it has no members.
 */
public class RenewCertificateResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RenewCertificateResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RenewCertificateResponse = RenewCertificateResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
