/*
 * Flattens paged external-account-binding responses: each page is cast to its response type and
 * every binding summary is forwarded downstream in order.
 */
package aws.sdk.kotlin.services.acm.paginators

import aws.sdk.kotlin.services.acm.model.AcmeExternalAccountBindingSummary
import aws.sdk.kotlin.services.acm.model.ListAcmeExternalAccountBindingsResponse
import kotlinx.coroutines.flow.FlowCollector

class ExternalAccountBindingsCollector<T>(
    private val collector: FlowCollector<AcmeExternalAccountBindingSummary>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any other value type fails this cast with ClassCastException.
        val response = value as ListAcmeExternalAccountBindingsResponse
        response.externalAccountBindings?.let { items ->
            items.forEach {
                collector.emit(it)
            }
        }
    }
}
