/*
 * Maps an UpdateAcmeEndpoint HTTP response to its result type. A failure status becomes a thrown
 * exception, and a success yields a response built without reading the payload.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.UpdateAcmeEndpointResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateAcmeEndpointOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAcmeEndpointResponse>  {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAcmeEndpointResponse {
        val response = call.response

        if (!response.status.isSuccess()) {
            // The error helper returns Nothing, so the builder below runs only for success
            // statuses.
            throwUpdateAcmeEndpointError(context, call, payload)
        }

        val builder = UpdateAcmeEndpointResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
