/*
 * An immutable value with one required string, created only through its nested Builder via the
 * companion invoke or copy. The property is non-null, and the constructor enforces this with
 * requireNotNull, so build throws IllegalArgumentException while the Builder's field is still
 * null.
 */
package aws.sdk.kotlin.services.acm.model

public class CreateAcmeDomainValidationResponse private constructor(builder: Builder) {
    public val acmeDomainValidationArn: kotlin.String = requireNotNull(builder.acmeDomainValidationArn) { "A non-null value must be provided for acmeDomainValidationArn" }

    public override fun toString(): String = buildString {
        append("CreateAcmeDomainValidationResponse(")
        append("acmeDomainValidationArn=$acmeDomainValidationArn")
        append(")")
    }

    public override fun hashCode(): Int {
        // With a single non-null field, the hash is just that string's hash, and there is no null
        // case to handle.
        var result = acmeDomainValidationArn.hashCode()
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateAcmeDomainValidationResponse

        if (acmeDomainValidationArn != other.acmeDomainValidationArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateAcmeDomainValidationResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateAcmeDomainValidationResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var acmeDomainValidationArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateAcmeDomainValidationResponse) : this() {
            this.acmeDomainValidationArn = x.acmeDomainValidationArn
        }

        @PublishedApi
        internal fun build(): CreateAcmeDomainValidationResponse = CreateAcmeDomainValidationResponse(this)

        internal fun correctErrors(): Builder = apply {
            // A missing value is replaced with an empty string so that a later build passes the
            // requireNotNull check instead of throwing. A value that is already set is left
            // unchanged.
            if (acmeDomainValidationArn == null) acmeDomainValidationArn = ""
        }
    }
}
