/*
 * Holds the inputs of SearchCertificates: the filter, the page size, the page token and the sort
 * settings, all optional. The object is built through the companion invoke, and copy makes a new
 * request from an old one. copy loads every field into a Builder, lets a block change some of
 * them, and builds again, which suits paging.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of SearchCertificates.
 */
public class SearchCertificatesRequest private constructor(builder: Builder) {
    public val filterStatement: CertificateFilterStatement? = builder.filterStatement

    /**
     * build does not check the range of maxResults; any value, including zero or a negative
     * number, is stored as it was given.
     */
    public val maxResults: kotlin.Int? = builder.maxResults

    public val nextToken: kotlin.String? = builder.nextToken

    public val sortBy: SortBy? = builder.sortBy

    public val sortOrder: SearchCertificatesSortOrder? = builder.sortOrder

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SearchCertificatesRequest = Builder().apply(block).build()
    }

    /**
     * For example, req.copy { nextToken = resp.nextToken } keeps the filter, maxResults, sortBy
     * and sortOrder of req and changes only the token. Calling copy with no block gives an equal
     * but separate request.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SearchCertificatesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filterStatement: CertificateFilterStatement? = null

        public var maxResults: kotlin.Int? = null

        public var nextToken: kotlin.String? = null

        public var sortBy: SortBy? = null

        public var sortOrder: SearchCertificatesSortOrder? = null

        @PublishedApi
        internal constructor()

        // This constructor copies all five fields from an existing request. If a field is added to
        // the class but not here, copy would leave that field null.
        @PublishedApi
        internal constructor(x: SearchCertificatesRequest) : this() {
            this.filterStatement = x.filterStatement
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.sortBy = x.sortBy
            this.sortOrder = x.sortOrder
        }

        @PublishedApi
        internal fun build(): SearchCertificatesRequest = SearchCertificatesRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
