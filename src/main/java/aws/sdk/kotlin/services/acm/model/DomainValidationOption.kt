/*
 * Pairs a domain name with the domain used for its validation, and fails at build if either one is
 * unset.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A domain name and the domain that validates it by email.
 */
public class DomainValidationOption private constructor(builder: Builder) {
    /**
     * Checked first, so a builder with neither value set fails with the domainName message. The
     * failure is an IllegalArgumentException from requireNotNull.
     */
    public val domainName: kotlin.String = requireNotNull(builder.domainName) { "A non-null value must be provided for domainName" }

    /**
     * Only null is refused; blank text is accepted.
     */
    public val validationDomain: kotlin.String = requireNotNull(builder.validationDomain) { "A non-null value must be provided for validationDomain" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DomainValidationOption = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainName: kotlin.String? = null

        public var validationDomain: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DomainValidationOption = DomainValidationOption(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
