/*
 * Read-only value object for one domain's validation settings that can be created only through its
 * nested Builder. The companion invoke makes a Builder, runs the caller's block on it and calls
 * build, which passes the builder to the private constructor where each property is read once. Any
 * property the block never sets stays null.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How a domain name is validated, and the challenge that proves control of it.
 */
public class ValidationConfiguration private constructor(builder: Builder) {
    public val emailValidationChallenge: EmailValidationChallenge? = builder.emailValidationChallenge

    public val httpRedirect: HttpRedirect? = builder.httpRedirect

    public val resourceRecord: ResourceRecord? = builder.resourceRecord

    public val validationMethod: ValidationMethod? = builder.validationMethod

    public val validationStatus: DomainStatus? = builder.validationStatus

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ValidationConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var emailValidationChallenge: EmailValidationChallenge? = null

        public var httpRedirect: HttpRedirect? = null

        public var resourceRecord: ResourceRecord? = null

        public var validationMethod: ValidationMethod? = null

        public var validationStatus: DomainStatus? = null

        /**
         * Internal but published, so the public inline invoke, whose body is inlined into caller
         * code, can still call it.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ValidationConfiguration = ValidationConfiguration(this)

        /**
         * Returns this builder unchanged, because the apply block is empty.
         */
        internal fun correctErrors(): Builder = apply {}
    }
}
