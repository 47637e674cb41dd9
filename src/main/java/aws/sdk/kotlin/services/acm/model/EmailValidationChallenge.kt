/*
 * Holds an optional validation domain and an optional list of email addresses, set through a
 * builder with no checks on either.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The domain and the addresses to which validation email is sent.
 */
public class EmailValidationChallenge private constructor(builder: Builder) {
    public val validationDomain: kotlin.String? = builder.validationDomain

    /**
     * The list is stored by reference, not copied, and null and an empty list stay distinct.
     */
    public val validationEmails: List<kotlin.String>? = builder.validationEmails

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EmailValidationChallenge = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var validationDomain: kotlin.String? = null

        public var validationEmails: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        /**
         * Builds even when both properties are null.
         */
        @PublishedApi
        internal fun build(): EmailValidationChallenge = EmailValidationChallenge(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
