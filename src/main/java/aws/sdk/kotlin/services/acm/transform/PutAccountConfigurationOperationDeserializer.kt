/*
 * Produces the PutAccountConfiguration result from an HTTP call; a successful status yields a
 * response built without reading the body.
 */
package aws.sdk.kotlin.services.acm.transform

import aws.sdk.kotlin.services.acm.model.PutAccountConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutAccountConfigurationOperationDeserializer : HttpDeserialize<PutAccountConfigurationResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): PutAccountConfigurationResponse {
        // Non-success statuses are routed to throwPutAccountConfigurationError, and neither path
        // here reads the response body.
        if (!call.response.status.isSuccess()) throwPutAccountConfigurationError(context, call)
        val builder = PutAccountConfigurationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
