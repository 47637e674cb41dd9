/*
 * Represents the result of adding tags to a certificate. The class has no fields, so an instance
 * carries no data and the invoke block has nothing to set.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of AddTagsToCertificate; it has no members.
 */
public class AddTagsToCertificateResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AddTagsToCertificateResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AddTagsToCertificateResponse = AddTagsToCertificateResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
