/*
 * Groups three optional certificate settings into an immutable object, each copied once from the
 * Builder that the companion invoke block fills. Settings left unset stay null.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Options for a certificate: transparency logging, export and validation method.
 */
public class CertificateOptions private constructor(builder: Builder) {
    public val certificateTransparencyLoggingPreference: CertificateTransparencyLoggingPreference? = builder.certificateTransparencyLoggingPreference

    public val export: CertificateExport? = builder.export

    public val validationMethod: ValidationMethod? = builder.validationMethod

    /**
     * Example: CertificateOptions { export = CertificateExport.Disabled } leaves the other two
     * settings null.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CertificateOptions = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificateTransparencyLoggingPreference: CertificateTransparencyLoggingPreference? = null

        public var export: CertificateExport? = null

        public var validationMethod: ValidationMethod? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CertificateOptions = CertificateOptions(this)

        /**
         * Returns this builder with no field changed.
         */
        internal fun correctErrors(): Builder = apply {}
    }
}
