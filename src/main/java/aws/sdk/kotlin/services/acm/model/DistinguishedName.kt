/*
 * Carries six optional name parts as plain strings, set on a builder and read into read-only
 * properties when build runs.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The distinguished name of a certificate's subject or issuer.
 */
public class DistinguishedName private constructor(builder: Builder) {
    /**
     * None of the six parts is required or validated; every one may be null, and an all-null name
     * still builds.
     */
    public val commonName: kotlin.String? = builder.commonName

    public val country: kotlin.String? = builder.country

    public val locality: kotlin.String? = builder.locality

    public val organization: kotlin.String? = builder.organization

    public val organizationalUnit: kotlin.String? = builder.organizationalUnit

    public val state: kotlin.String? = builder.state

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DistinguishedName = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Builder fields mirror the class properties one to one and default to null.
         */
        public var commonName: kotlin.String? = null

        public var country: kotlin.String? = null

        public var locality: kotlin.String? = null

        public var organization: kotlin.String? = null

        public var organizationalUnit: kotlin.String? = null

        public var state: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Reads each builder property once, so changing the builder afterwards leaves this
         * instance as it was.
         */
        @PublishedApi
        internal fun build(): DistinguishedName = DistinguishedName(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
