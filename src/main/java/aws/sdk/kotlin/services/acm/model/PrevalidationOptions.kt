package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How the domain of an ACME domain validation is prevalidated, and, for DNS, the hosted zone to
 * write the record into.
 */
public class PrevalidationOptions private constructor(builder: Builder) {
    /**
     * Not checked against prevalidationType; a hostedZoneId can be set with Http or left null with
     * Dns.
     */
    public val hostedZoneId: kotlin.String? = builder.hostedZoneId

    public val prevalidationType: PrevalidationType? = builder.prevalidationType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PrevalidationOptions = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var hostedZoneId: kotlin.String? = null

        /**
         * Can hold PrevalidationType.SdkUnknown as well as Dns or Http.
         */
        public var prevalidationType: PrevalidationType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PrevalidationOptions = PrevalidationOptions(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
