/*
 * Immutable response holding one optional AcmeDomainValidation, built only through its Builder.
 * The companion invoke or copy applies a DSL block to a Builder, and build hands it to the private
 * constructor, which copies the field once. The Builder can take a ready value or build the nested
 * value in place from a block.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeAcmeDomainValidationResponse private constructor(builder: Builder) {
    public val acmeDomainValidation: AcmeDomainValidation? = builder.acmeDomainValidation

    override fun toString(): String = buildString {
        append("DescribeAcmeDomainValidationResponse(")
        append("acmeDomainValidation=$acmeDomainValidation")
        append(")")
    }

    override fun hashCode(): Int {
        // A missing validation hashes to 0; otherwise the nested object's own hashCode is used, so
        // hashing and equality both rest on AcmeDomainValidation.
        var result = acmeDomainValidation?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeAcmeDomainValidationResponse

        if (acmeDomainValidation != other.acmeDomainValidation) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeAcmeDomainValidationResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeAcmeDomainValidationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {

        public var acmeDomainValidation: aws.sdk.kotlin.services.acm.model.AcmeDomainValidation? = null

        @PublishedApi
        internal fun build(): DescribeAcmeDomainValidationResponse = DescribeAcmeDomainValidationResponse(this)

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeAcmeDomainValidationResponse) : this() {
            this.acmeDomainValidation = x.acmeDomainValidation
        }

        /**
         * Passes the block to AcmeDomainValidation's companion invoke through the internal
         * reference and stores the result, replacing any value set earlier.
         */
        public fun acmeDomainValidation(block: aws.sdk.kotlin.services.acm.model.AcmeDomainValidation.Builder.() -> Unit) {
            this.acmeDomainValidation = awsSdkKotlinServicesAcmModelAcmeDomainValidationDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
