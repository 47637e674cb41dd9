/*
 * Maps a DescribeAcmeAccount HTTP call to a response. A non-success status goes to
 * throwDescribeAcmeAccountError, which always throws. A success body, when present, is read into
 * the builder before correctErrors and build.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.DescribeAcmeAccountResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Reads a DescribeAcmeAccount response; a non-success status is turned into an exception.
 */
internal class DescribeAcmeAccountOperationDeserializer : HttpDeserializer.NonStreaming<DescribeAcmeAccountResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeAcmeAccountResponse {
        if (!call.response.status.isSuccess()) throwDescribeAcmeAccountError(context, call, payload)
        val builder = DescribeAcmeAccountResponse.Builder()
        // A null payload skips reading the body entirely, and the builder goes straight to
        // correctErrors.
        if (payload != null) {
            deserializeDescribeAcmeAccountOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
