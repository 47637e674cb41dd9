/*
 * Holds the ten optional inputs of RequestCertificate, including the domain, its alternative
 * names, how it is validated, key options and tags. The companion invoke fills a new Builder
 * through the caller's block, and build passes it to the private constructor, which copies each
 * field once.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of RequestCertificate.
 */
public class RequestCertificateRequest private constructor(builder: Builder) {
    /**
     * build does not check any field, so a request with no domainName can still be built; any
     * check happens outside this class.
     */
    public val domainName: kotlin.String? = builder.domainName

    public val validationMethod: ValidationMethod? = builder.validationMethod

    /**
     * The lists are kept as the exact references the builder held. Changing a mutable list after
     * build is visible through this object.
     */
    public val subjectAlternativeNames: List<kotlin.String>? = builder.subjectAlternativeNames

    /**
     * Every field is a plain nullable value; an unset field stays null rather than getting a
     * default.
     */
    public val idempotencyToken: kotlin.String? = builder.idempotencyToken

    public val domainValidationOptions: List<DomainValidationOption>? = builder.domainValidationOptions

    public val options: CertificateOptions? = builder.options

    public val certificateAuthorityArn: kotlin.String? = builder.certificateAuthorityArn

    public val tags: List<Tag>? = builder.tags

    public val keyAlgorithm: KeyAlgorithm? = builder.keyAlgorithm

    public val managedBy: CertificateManagedBy? = builder.managedBy

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RequestCertificateRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Every builder field starts as null; the caller's block sets only the fields it needs,
         * and build reads them once, in declaration order.
         */
        public var domainName: kotlin.String? = null

        public var validationMethod: ValidationMethod? = null

        public var subjectAlternativeNames: List<kotlin.String>? = null

        public var idempotencyToken: kotlin.String? = null

        public var domainValidationOptions: List<DomainValidationOption>? = null

        public var options: CertificateOptions? = null

        public var certificateAuthorityArn: kotlin.String? = null

        public var tags: List<Tag>? = null

        public var keyAlgorithm: KeyAlgorithm? = null

        public var managedBy: CertificateManagedBy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RequestCertificateRequest = RequestCertificateRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
