/*
 * Turns an HTTP response to DescribeAcmeEndpoint into the response model: failures go to the
 * throwing helper, and successes are read from the JSON body into a builder.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.DescribeAcmeEndpointResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Reads a DescribeAcmeEndpoint response; a non-success status is turned into an exception.
 */
internal class DescribeAcmeEndpointOperationDeserializer : HttpDeserializer.NonStreaming<DescribeAcmeEndpointResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeAcmeEndpointResponse {
        // The helper returns Nothing, so a failed status never gets past this line.
        if (!call.response.status.isSuccess()) throwDescribeAcmeEndpointError(context, call, payload)
        val builder = DescribeAcmeEndpointResponse.Builder()
        // A null payload leaves every member unset but still builds a response.
        if (payload != null) {
            deserializeDescribeAcmeEndpointOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
