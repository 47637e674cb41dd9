/*
 * Builds a DeleteCertificateResponse from a successful call. For any other status it throws
 * through throwDeleteCertificateError.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.DeleteCertificateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteCertificateOperationDeserializer : HttpDeserializer.NonStreaming<DeleteCertificateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteCertificateResponse {
        // throwDeleteCertificateError returns Nothing, so this return never completes normally.
        // The lines after it run only on success.
        if (!call.response.status.isSuccess()) return throwDeleteCertificateError(context, call, payload)
        // The response has no members, so the success payload is not read.
        val builder = DeleteCertificateResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
