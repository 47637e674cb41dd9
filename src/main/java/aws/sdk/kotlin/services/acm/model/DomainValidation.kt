/*
 * Collects the validation data for one domain: the name, the method and status, and the details
 * for DNS, HTTP redirect or email validation. All of them are optional and set once through a
 * builder.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The validation state of one domain name of a certificate.
 */
public class DomainValidation private constructor(builder: Builder) {
    public val domainName: kotlin.String? = builder.domainName

    public val httpRedirect: HttpRedirect? = builder.httpRedirect

    public val resourceRecord: ResourceRecord? = builder.resourceRecord

    public val validationDomain: kotlin.String? = builder.validationDomain

    /**
     * Keeps the list reference the builder held, without copying, so a mutable list altered after
     * build shows the change here.
     */
    public val validationEmails: List<kotlin.String>? = builder.validationEmails

    public val validationMethod: ValidationMethod? = builder.validationMethod

    /**
     * May hold DomainStatus.SdkUnknown when the status text matched none of the known values.
     */
    public val validationStatus: DomainStatus? = builder.validationStatus

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DomainValidation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainName: kotlin.String? = null

        public var httpRedirect: HttpRedirect? = null

        public var resourceRecord: ResourceRecord? = null

        public var validationDomain: kotlin.String? = null

        public var validationEmails: List<kotlin.String>? = null

        public var validationMethod: ValidationMethod? = null

        public var validationStatus: DomainStatus? = null

        @PublishedApi
        internal constructor()

        /**
         * Performs no check; every property may be null.
         */
        @PublishedApi
        internal fun build(): DomainValidation = DomainValidation(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
