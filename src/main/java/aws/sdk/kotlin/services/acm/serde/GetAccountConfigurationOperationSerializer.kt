/*
 * Builds the HTTP request for GetAccountConfiguration: a POST to the root path with no headers or
 * body set here and no fields read from the input.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.GetAccountConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetAccountConfigurationOperationSerializer : HttpSerializer.NonStreaming<GetAccountConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: GetAccountConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is assigned as already encoded, so "/" is used exactly as written.
            path.encoded = "/"
        }

        return builder
    }
}
