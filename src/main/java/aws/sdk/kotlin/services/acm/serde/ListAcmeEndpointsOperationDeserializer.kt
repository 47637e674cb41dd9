/*
 * Turns a finished ListAcmeEndpoints HTTP call into a ListAcmeEndpointsResponse. A non-success
 * status goes to throwListAcmeEndpointsError; otherwise a builder is filled from the body.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.ListAcmeEndpointsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Reads a ListAcmeEndpoints response; a non-success status is turned into an exception.
 */
internal class ListAcmeEndpointsOperationDeserializer : HttpDeserializer.NonStreaming<ListAcmeEndpointsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAcmeEndpointsResponse {
        // throwListAcmeEndpointsError returns Nothing, so any code after this line runs only for a
        // success status.
        if (!call.response.status.isSuccess()) throwListAcmeEndpointsError(context, call, payload)
        val builder = ListAcmeEndpointsResponse.Builder()
        // With a null payload no body is parsed, and the response is built from the bare builder
        // after correctErrors.
        if (payload != null) {
            deserializeListAcmeEndpointsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
