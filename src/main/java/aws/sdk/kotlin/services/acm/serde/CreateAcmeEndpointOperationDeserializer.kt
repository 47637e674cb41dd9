/*
 * Turns the HTTP result of CreateAcmeEndpoint into a response object. A failed status goes to
 * throwCreateAcmeEndpointError, which never returns. Otherwise the body, if there is one, fills a
 * builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.CreateAcmeEndpointResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Reads a CreateAcmeEndpoint response; a non-success status is turned into an exception.
 */
internal class CreateAcmeEndpointOperationDeserializer : HttpDeserializer.NonStreaming<CreateAcmeEndpointResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateAcmeEndpointResponse {
        if (!call.response.status.isSuccess()) throwCreateAcmeEndpointError(context, call, payload)
        val builder = CreateAcmeEndpointResponse.Builder()
        // With a null payload no field is read before correctErrors and build.
        if (payload != null) {
            deserializeCreateAcmeEndpointOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
