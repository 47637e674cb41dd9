package aws.sdk.kotlin.services.acm.transform

import aws.sdk.kotlin.services.acm.model.ListTagsForCertificateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * This form reads the body itself. It is not handed a buffered payload.
 */
internal class ListTagsForCertificateOperationDeserializer : HttpDeserialize<ListTagsForCertificateResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListTagsForCertificateResponse {
        // The error function returns Nothing, so only a success status reaches the builder.
        if (!call.response.status.isSuccess()) throwListTagsForCertificateError(context, call)

        val builder = ListTagsForCertificateResponse.Builder()
        // The body is read only after the success check. When readAll gives null, the response is
        // built from an empty builder.
        call.response.body.readAll()?.let { deserializeListTagsForCertificateOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
