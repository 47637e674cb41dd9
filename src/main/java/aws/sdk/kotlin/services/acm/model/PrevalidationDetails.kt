package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * What the domain owner publishes so that an ACME domain validation can prevalidate the domain:
 * a DNS record or an HTTP redirect.
 */
public class PrevalidationDetails private constructor(builder: Builder) {
    /**
     * Both fields are independent nullables; nothing here enforces that only one of httpRedirect
     * and resourceRecord is set.
     */
    public val httpRedirect: HttpRedirect? = builder.httpRedirect

    public val resourceRecord: ResourceRecord? = builder.resourceRecord

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PrevalidationDetails = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var httpRedirect: HttpRedirect? = null

        public var resourceRecord: ResourceRecord? = null

        @PublishedApi
        internal constructor()

        /**
         * Shares the HttpRedirect and ResourceRecord objects with the builder.
         */
        @PublishedApi
        internal fun build(): PrevalidationDetails = PrevalidationDetails(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
