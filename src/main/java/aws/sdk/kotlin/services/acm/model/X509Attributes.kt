/*
 * Read-only holder of a certificate's X.509 details, each optional and null until set. It is built
 * only through the nested Builder: invoke runs a caller block and then build, which hands the
 * builder to the private constructor, and the constructor reads each property once.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The X.509 attributes of a certificate.
 */
public class X509Attributes private constructor(builder: Builder) {
    /**
     * The list reference is taken from the builder as is, so a mutable list that is changed after
     * build shows the change here too.
     */
    public val extendedKeyUsages: List<ExtendedKeyUsageName>? = builder.extendedKeyUsages

    public val issuer: DistinguishedName? = builder.issuer

    public val keyAlgorithm: KeyAlgorithm? = builder.keyAlgorithm

    public val keyUsages: List<KeyUsageName>? = builder.keyUsages

    public val notAfter: aws.smithy.kotlin.runtime.time.Instant? = builder.notAfter

    public val notBefore: aws.smithy.kotlin.runtime.time.Instant? = builder.notBefore

    public val serialNumber: kotlin.String? = builder.serialNumber

    public val subject: DistinguishedName? = builder.subject

    public val subjectAlternativeNames: List<GeneralName>? = builder.subjectAlternativeNames

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): X509Attributes = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var extendedKeyUsages: List<ExtendedKeyUsageName>? = null

        public var issuer: DistinguishedName? = null

        public var keyAlgorithm: KeyAlgorithm? = null

        public var keyUsages: List<KeyUsageName>? = null

        public var notAfter: aws.smithy.kotlin.runtime.time.Instant? = null

        public var notBefore: aws.smithy.kotlin.runtime.time.Instant? = null

        public var serialNumber: kotlin.String? = null

        public var subject: DistinguishedName? = null

        public var subjectAlternativeNames: List<GeneralName>? = null

        /**
         * Published so the inline invoke, which runs in caller code, can reach it.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): X509Attributes = X509Attributes(this)

        /**
         * Returns the builder unchanged; no member is filled in or checked.
         */
        internal fun correctErrors(): Builder = apply {}
    }
}
