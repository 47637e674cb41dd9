package aws.sdk.kotlin.services.acm.paginators

import aws.sdk.kotlin.services.acm.AcmClient
import aws.sdk.kotlin.services.acm.model.AcmeExternalAccountBindingSummary
import aws.sdk.kotlin.services.acm.model.CertificateSearchResult
import aws.sdk.kotlin.services.acm.model.DomainValidationSummary
import aws.sdk.kotlin.services.acm.model.ListAcmeExternalAccountBindingsRequest
import aws.sdk.kotlin.services.acm.model.ListAcmeExternalAccountBindingsResponse
import aws.sdk.kotlin.services.acm.model.ListCertificateDomainValidationsRequest
import aws.sdk.kotlin.services.acm.model.ListCertificateDomainValidationsResponse
import aws.sdk.kotlin.services.acm.model.SearchCertificatesRequest
import aws.sdk.kotlin.services.acm.model.SearchCertificatesResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Pages of SearchCertificates, following NextToken until the service returns none.
 */
public fun AcmClient.searchCertificatesPaginated(initialRequest: SearchCertificatesRequest = SearchCertificatesRequest { }): Flow<SearchCertificatesResponse> =
    pages(initialRequest.nextToken, { searchCertificates(initialRequest.copy { nextToken = it }) }, SearchCertificatesResponse::nextToken)

/** The results of every page. */
public fun Flow<SearchCertificatesResponse>.results(): Flow<CertificateSearchResult> =
    flow { collect(ResultsCollector(this)) }

/**
 * Pages of ListCertificateDomainValidations, following NextToken until the service returns none.
 */
public fun AcmClient.listCertificateDomainValidationsPaginated(initialRequest: ListCertificateDomainValidationsRequest): Flow<ListCertificateDomainValidationsResponse> =
    pages(initialRequest.nextToken, { listCertificateDomainValidations(initialRequest.copy { nextToken = it }) }, ListCertificateDomainValidationsResponse::nextToken)

/** The domain validation summaries of every page. */
public fun Flow<ListCertificateDomainValidationsResponse>.domainValidationSummaryList(): Flow<DomainValidationSummary> =
    flow { collect(DomainValidationSummaryListCollector(this)) }

/**
 * Pages of ListAcmeExternalAccountBindings, following NextToken until the service returns none.
 */
public fun AcmClient.listAcmeExternalAccountBindingsPaginated(initialRequest: ListAcmeExternalAccountBindingsRequest): Flow<ListAcmeExternalAccountBindingsResponse> =
    pages(initialRequest.nextToken, { listAcmeExternalAccountBindings(initialRequest.copy { nextToken = it }) }, ListAcmeExternalAccountBindingsResponse::nextToken)

/** The external account bindings of every page. */
public fun Flow<ListAcmeExternalAccountBindingsResponse>.externalAccountBindings(): Flow<AcmeExternalAccountBindingSummary> =
    flow { collect(ExternalAccountBindingsCollector(this)) }

/** Fetches a page for each token, starting from [firstToken], while the last page names a next one. */
private fun <R> pages(firstToken: String?, fetch: suspend (String?) -> R, nextToken: (R) -> String?): Flow<R> = flow {
    // Starts from the caller's token, so a request that already carries one resumes from that page
    // instead of the first.
    var cursor = firstToken
    // The loop runs at least once, so the first page is always requested, even when the starting
    // token is null.
    do {
        val page = fetch(cursor)
        // The next token is read before emitting. emit suspends until the collector has handled
        // the page, so the next call goes out only after that, and never if collection stops.
        cursor = nextToken(page)
        emit(page)
    } while (!cursor.isNullOrEmpty())
}
