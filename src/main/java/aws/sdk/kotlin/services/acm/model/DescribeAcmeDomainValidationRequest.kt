/*
 * Immutable request carrying one optional domain-validation ARN, created only through its Builder.
 * The companion invoke or copy fills a Builder from a DSL block, build passes it to the private
 * constructor, and the constructor reads the field once, so later Builder changes never reach a
 * built object.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeAcmeDomainValidationRequest private constructor(builder: Builder) {
    public val acmeDomainValidationArn: String? = builder.acmeDomainValidationArn

    override fun toString(): String = buildString {
        append("DescribeAcmeDomainValidationRequest(")
        append("acmeDomainValidationArn=$acmeDomainValidationArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = acmeDomainValidationArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeAcmeDomainValidationRequest

        if (acmeDomainValidationArn != other.acmeDomainValidationArn) return false

        return true
    }

    /**
     * Starts from a Builder seeded with this object's ARN, so the block only overrides what it
     * sets and this instance stays unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DescribeAcmeDomainValidationRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeAcmeDomainValidationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {

        /**
         * Defaults to null, and build accepts that without any check.
         */
        public var acmeDomainValidationArn: String? = null

        @PublishedApi
        internal fun build(): DescribeAcmeDomainValidationRequest = DescribeAcmeDomainValidationRequest(this)

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeAcmeDomainValidationRequest) : this() {
            this.acmeDomainValidationArn = x.acmeDomainValidationArn
        }

        /**
         * Returns the builder unchanged; no field is filled in or checked.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
