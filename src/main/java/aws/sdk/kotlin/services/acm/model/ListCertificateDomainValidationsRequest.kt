/*
 * Holds the three optional inputs for listing a certificate's domain validations as an immutable
 * value that is made only through a nested mutable Builder. The companion invoke and copy both
 * fill a Builder, run the caller's block on it and call build, which hands the builder to the
 * private constructor so each var is read once into a val. Equality, hashing and the string form
 * all cover the same three fields.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListCertificateDomainValidationsRequest private constructor(builder: Builder) {
    public val certificateArn: String? = builder.certificateArn
    public val maxItems: Int? = builder.maxItems
    public val nextToken: String? = builder.nextToken

    public companion object {
        /**
         * Callers write ListCertificateDomainValidationsRequest { maxItems = 10 }, and any field
         * the block does not set stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListCertificateDomainValidationsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListCertificateDomainValidationsRequest(")
        append("certificateArn=$certificateArn,")
        append("maxItems=$maxItems,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = certificateArn?.hashCode() ?: 0
        // Each step multiplies the running hash by 31 before adding the next field's hash, with
        // null counting as 0; with only maxItems = 5 set, this gives 0, then 5, then 155.
        result = 31 * result + (maxItems?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListCertificateDomainValidationsRequest

        if (certificateArn != other.certificateArn) return false
        if (maxItems != other.maxItems) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListCertificateDomainValidationsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var certificateArn: String? = null
        public var maxItems: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListCertificateDomainValidationsRequest) : this() {
            this.certificateArn = x.certificateArn
            this.maxItems = x.maxItems
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListCertificateDomainValidationsRequest = ListCertificateDomainValidationsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
