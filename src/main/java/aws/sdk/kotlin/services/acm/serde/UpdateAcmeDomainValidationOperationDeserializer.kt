package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.UpdateAcmeDomainValidationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Reads a UpdateAcmeDomainValidation response; a non-success status is turned into an exception.
 */
internal class UpdateAcmeDomainValidationOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAcmeDomainValidationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAcmeDomainValidationResponse {
        // The error function returns Nothing, so the builder is reached only on a success status.
        // A null payload is passed on to it unchanged.
        if (!call.response.status.isSuccess()) throwUpdateAcmeDomainValidationError(context, call, payload)
        // The response has no members, so the payload is not read.
        val builder = UpdateAcmeDomainValidationResponse.Builder()
        // Builds an empty response: no response member is ever set.
        builder.correctErrors()
        return builder.build()
    }
}
