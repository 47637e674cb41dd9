/*
 * Turns a PutAccountConfiguration HTTP response into a response object, and hands any non-success
 * status to throwPutAccountConfigurationError instead.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.PutAccountConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutAccountConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<PutAccountConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutAccountConfigurationResponse {
        val response = call.response
        // The error helper returns Nothing, so a failed status never reaches the builder below.
        if (!response.status.isSuccess()) {
            throwPutAccountConfigurationError(context, call, payload)
        }
        
        // On success the payload is never read, and the response is built with no fields taken
        // from the body.
        val builder = PutAccountConfigurationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
