/*
 * Unpacks each paged domain-validations response and re-emits its DomainValidationSummary entries
 * one by one, in list order, to the wrapped collector.
 */
package aws.sdk.kotlin.services.acm.paginators

import aws.sdk.kotlin.services.acm.model.DomainValidationSummary
import aws.sdk.kotlin.services.acm.model.ListCertificateDomainValidationsResponse
import kotlinx.coroutines.flow.FlowCollector

class DomainValidationSummaryListCollector<T>(
    private val collector: FlowCollector<DomainValidationSummary>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as ListCertificateDomainValidationsResponse
        // A page whose list is null emits nothing and raises no error.
        response.domainValidationSummaryList?.let { items ->
            items.forEach {
                collector.emit(it)
            }
        }
    }
}
