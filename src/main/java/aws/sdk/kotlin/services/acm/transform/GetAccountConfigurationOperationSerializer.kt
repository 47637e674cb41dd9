/*
 * Builds the HTTP request for the get-account-configuration call: a POST to the root path with no
 * body or headers, since the request object's fields are never read.
 */
package aws.sdk.kotlin.services.acm.transform

import aws.sdk.kotlin.services.acm.model.GetAccountConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetAccountConfigurationOperationSerializer : HttpSerialize<GetAccountConfigurationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetAccountConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is set as already encoded, so "/" is used as is, with no further escaping.
            path.encoded = "/"
        }
        return builder
    }
}
