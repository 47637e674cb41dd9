/*
 * Turns a RemoveTagsFromCertificate HTTP response into an empty response object, or throws through
 * throwRemoveTagsFromCertificateError when the status is not a success.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.RemoveTagsFromCertificateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RemoveTagsFromCertificateOperationDeserializer : HttpDeserializer.NonStreaming<RemoveTagsFromCertificateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RemoveTagsFromCertificateResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwRemoveTagsFromCertificateError(context, call, payload)
        }
        
        // On success no field is read from the payload, so any response body is ignored.
        val builder = RemoveTagsFromCertificateResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
