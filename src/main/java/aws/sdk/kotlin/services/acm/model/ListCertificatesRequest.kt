/*
 * Describes a certificate listing query with optional key-pair origins, statuses, an includes
 * filter, paging values and sort settings, kept as an immutable value. A Builder collects these
 * seven fields, and the companion invoke or copy applies the caller's block before build passes
 * the builder to the private constructor. Any field left unset stays null. equals, hashCode and
 * toString each walk all seven fields in the same declaration order.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListCertificatesRequest private constructor(builder: Builder) {
    public val certificateKeyPairOrigins: List<CertificateKeyPairOrigin>? = builder.certificateKeyPairOrigins
    public val certificateStatuses: List<CertificateStatus>? = builder.certificateStatuses
    public val includes: Filters? = builder.includes
    public val maxItems: Int? = builder.maxItems
    public val nextToken: String? = builder.nextToken
    public val sortBy: SortBy? = builder.sortBy
    public val sortOrder: SortOrder? = builder.sortOrder

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListCertificatesRequest = Builder().apply(block).build()
    }

    /**
     * An empty request renders as
     * ListCertificatesRequest(certificateKeyPairOrigins=null,certificateStatuses=null, and so on
     * through sortOrder=null), with commas between the fields and no spaces.
     */
    override fun toString(): String = buildString {
        append("ListCertificatesRequest(")
        append("certificateKeyPairOrigins=$certificateKeyPairOrigins,")
        append("certificateStatuses=$certificateStatuses,")
        append("includes=$includes,")
        append("maxItems=$maxItems,")
        append("nextToken=$nextToken,")
        append("sortBy=$sortBy,")
        append("sortOrder=$sortOrder")
        append(")")
    }

    /**
     * Null fields count as 0, and each step is 31 times the running value plus the next hash; with
     * only maxItems = 2 set, the result goes 2, then 62, then 1922, ending at 59582.
     */
    override fun hashCode(): Int {
        var result = certificateKeyPairOrigins?.hashCode() ?: 0
        result = 31 * result + (certificateStatuses?.hashCode() ?: 0)
        result = 31 * result + (includes?.hashCode() ?: 0)
        result = 31 * result + (maxItems?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (sortBy?.hashCode() ?: 0)
        result = 31 * result + (sortOrder?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListCertificatesRequest

        if (certificateKeyPairOrigins != other.certificateKeyPairOrigins) return false
        if (certificateStatuses != other.certificateStatuses) return false
        if (includes != other.includes) return false
        if (maxItems != other.maxItems) return false
        if (nextToken != other.nextToken) return false
        if (sortBy != other.sortBy) return false
        if (sortOrder != other.sortOrder) return false

        return true
    }

    /**
     * Fields the block leaves untouched keep this request's values, and assigning null inside the
     * block clears a field.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListCertificatesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var certificateKeyPairOrigins: List<CertificateKeyPairOrigin>? = null
        public var certificateStatuses: List<CertificateStatus>? = null
        public var includes: Filters? = null
        public var maxItems: Int? = null
        public var nextToken: String? = null
        public var sortBy: SortBy? = null
        public var sortOrder: SortOrder? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListCertificatesRequest) : this() {
            this.certificateKeyPairOrigins = x.certificateKeyPairOrigins
            this.certificateStatuses = x.certificateStatuses
            this.includes = x.includes
            this.maxItems = x.maxItems
            this.nextToken = x.nextToken
            this.sortBy = x.sortBy
            this.sortOrder = x.sortOrder
        }

        @PublishedApi
        internal fun build(): ListCertificatesRequest = ListCertificatesRequest(this)
    // Lets callers write includes { ... } by passing the block to Filters.invoke; calling it again
    // replaces the earlier includes value and does not merge with it.
    public fun includes(block: Filters.Builder.() -> Unit) {
        this.includes = Filters.invoke(block)
    }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
