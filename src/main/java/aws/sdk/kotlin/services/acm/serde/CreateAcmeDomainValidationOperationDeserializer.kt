/*
 * Turns a CreateAcmeDomainValidation HTTP call into a response object. It checks the status first,
 * so error bodies never reach the success reader.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.CreateAcmeDomainValidationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Reads a CreateAcmeDomainValidation response; a non-success status is turned into an exception.
 */
internal class CreateAcmeDomainValidationOperationDeserializer : HttpDeserializer.NonStreaming<CreateAcmeDomainValidationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateAcmeDomainValidationResponse {
        // throwCreateAcmeDomainValidationError returns Nothing, so on a non-success status the
        // lines below never run.
        if (!call.response.status.isSuccess()) throwCreateAcmeDomainValidationError(context, call, payload)
        val builder = CreateAcmeDomainValidationResponse.Builder()
        // With no payload, the builder stays empty and the response has no ARN set.
        if (payload != null) {
            deserializeCreateAcmeDomainValidationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
