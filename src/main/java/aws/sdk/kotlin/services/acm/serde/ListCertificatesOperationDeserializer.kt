/*
 * Converts a finished ListCertificates call into a ListCertificatesResponse, throwing via
 * throwListCertificatesError on a failed status and reading the body otherwise.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.ListCertificatesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListCertificatesOperationDeserializer : HttpDeserializer.NonStreaming<ListCertificatesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListCertificatesResponse {
        // The error helper always throws, so a non-success status never reaches the builder.
        if (!call.response.status.isSuccess()) throwListCertificatesError(context, call, payload)

        val builder = ListCertificatesResponse.Builder()
        // A null payload skips parsing, so the response comes only from the builder after
        // correctErrors.
        payload?.let { deserializeListCertificatesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
