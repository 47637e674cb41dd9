/*
 * Flattens certificate-search response pages into individual CertificateSearchResult items,
 * emitting each to the wrapped collector in page order.
 */
package aws.sdk.kotlin.services.acm.paginators

import aws.sdk.kotlin.services.acm.model.CertificateSearchResult
import aws.sdk.kotlin.services.acm.model.SearchCertificatesResponse
import kotlinx.coroutines.flow.FlowCollector

class ResultsCollector<T>(
    private val collector: FlowCollector<CertificateSearchResult>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as SearchCertificatesResponse
        response.results?.let { items ->
            items.forEach {
                // A downstream exception here stops this page's remaining items.
                collector.emit(it)
            }
        }
    }
}
