/*
 * Pairs an optional usage name with an optional identifier string, both read from a builder with
 * no checks.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One extended key usage of a certificate: its name and object identifier.
 */
public class ExtendedKeyUsage private constructor(builder: Builder) {
    /**
     * May be ExtendedKeyUsageName.SdkUnknown for an unrecognised name; name and oid are not
     * checked against each other.
     */
    public val name: ExtendedKeyUsageName? = builder.name

    public val oid: kotlin.String? = builder.oid

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ExtendedKeyUsage = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: ExtendedKeyUsageName? = null

        public var oid: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ExtendedKeyUsage = ExtendedKeyUsage(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
