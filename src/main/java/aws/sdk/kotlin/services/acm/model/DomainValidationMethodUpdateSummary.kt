/*
 * Records a switch between two validation methods, with both ends optional and read from a builder
 * when build runs.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A change of validation method, from one method to another.
 */
public class DomainValidationMethodUpdateSummary private constructor(builder: Builder) {
    /**
     * from and to are independent. build allows either or both to be null, and it also allows the
     * two to be equal.
     */
    public val from: ValidationMethod? = builder.from

    public val to: ValidationMethod? = builder.to

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DomainValidationMethodUpdateSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var from: ValidationMethod? = null

        public var to: ValidationMethod? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DomainValidationMethodUpdateSummary = DomainValidationMethodUpdateSummary(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
