/*
 * Turns a SearchCertificates HTTP response into a SearchCertificatesResponse. A non-success status
 * is handed to throwSearchCertificatesError first; otherwise
 * deserializeSearchCertificatesOperationBody parses the payload, when there is one, into a
 * builder.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.SearchCertificatesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class SearchCertificatesOperationDeserializer : HttpDeserializer.NonStreaming<SearchCertificatesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SearchCertificatesResponse {
        // The error helper takes a non-null payload; an empty body stands in for a missing one.
        if (!call.response.status.isSuccess()) throwSearchCertificatesError(context, call, payload ?: ByteArray(0))

        val builder = SearchCertificatesResponse.Builder()
        // A null payload leaves every member unset and still produces a response.
        payload?.let { deserializeSearchCertificatesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
