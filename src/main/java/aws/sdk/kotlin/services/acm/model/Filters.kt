/*
 * Holds five optional filter criteria, three of them lists, read from a builder when build runs
 * with no checks.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Which certificates ListCertificates includes, by key usage, extended key usage, key type, export option and manager.
 */
public class Filters private constructor(builder: Builder) {
    public val exportOption: CertificateExport? = builder.exportOption

    /**
     * Lists are kept by reference, not copied, and a null list and an empty list are stored as
     * given and stay distinct.
     */
    public val extendedKeyUsage: List<ExtendedKeyUsageName>? = builder.extendedKeyUsage

    public val keyTypes: List<KeyAlgorithm>? = builder.keyTypes

    public val keyUsage: List<KeyUsageName>? = builder.keyUsage

    /**
     * Each single-valued criterion may be null independently of the others.
     */
    public val managedBy: CertificateManagedBy? = builder.managedBy

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Filters = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var exportOption: CertificateExport? = null

        public var extendedKeyUsage: List<ExtendedKeyUsageName>? = null

        public var keyTypes: List<KeyAlgorithm>? = null

        public var keyUsage: List<KeyUsageName>? = null

        public var managedBy: CertificateManagedBy? = null

        @PublishedApi
        internal constructor()

        /**
         * Reads all five builder fields once; later builder changes leave the built Filters
         * unchanged.
         */
        @PublishedApi
        internal fun build(): Filters = Filters(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
