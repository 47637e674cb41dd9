/*
 * Holds a domain name with two optional ValidationConfiguration values, read from a DSL builder at
 * construction; nothing is required or checked.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The active and the requested validation configuration of one domain name.
 */
public class DomainValidationSummary private constructor(builder: Builder) {
    /**
     * The active and requested configurations are separate references, so they may differ, match,
     * or either be null.
     */
    public val activeValidationConfiguration: ValidationConfiguration? = builder.activeValidationConfiguration

    public val domainName: kotlin.String? = builder.domainName

    public val requestedValidationConfiguration: ValidationConfiguration? = builder.requestedValidationConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DomainValidationSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var activeValidationConfiguration: ValidationConfiguration? = null

        public var domainName: kotlin.String? = null

        public var requestedValidationConfiguration: ValidationConfiguration? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies all three builder properties once; later builder changes do not alter the
         * summary.
         */
        @PublishedApi
        internal fun build(): DomainValidationSummary = DomainValidationSummary(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
