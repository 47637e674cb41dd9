/*
 * Holds one page of SearchCertificates output: the results and the token for the next page. It is
 * built through the companion invoke and Builder; both fields stay null if they were not set.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of SearchCertificates.
 */
public class SearchCertificatesResponse private constructor(builder: Builder) {
    /**
     * Pass this token into the next request, for example with SearchCertificatesRequest.copy, to
     * fetch the following page.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public val results: List<CertificateSearchResult>? = builder.results

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SearchCertificatesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null

        public var results: List<CertificateSearchResult>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SearchCertificatesResponse = SearchCertificatesResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
