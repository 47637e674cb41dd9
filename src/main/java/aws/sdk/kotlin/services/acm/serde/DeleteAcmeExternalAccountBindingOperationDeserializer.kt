package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.DeleteAcmeExternalAccountBindingResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Reads a DeleteAcmeExternalAccountBinding response; a non-success status is turned into an exception.
 */
internal class DeleteAcmeExternalAccountBindingOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAcmeExternalAccountBindingResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAcmeExternalAccountBindingResponse {
        // throwDeleteAcmeExternalAccountBindingError returns Nothing, so only success statuses
        // reach the builder.
        if (!call.response.status.isSuccess()) throwDeleteAcmeExternalAccountBindingError(context, call, payload)
        // The response has no members, so the payload is not read.
        val builder = DeleteAcmeExternalAccountBindingResponse.Builder()
        // Correction still runs before build, even though no member is ever set here.
        builder.correctErrors()
        return builder.build()
    }
}
