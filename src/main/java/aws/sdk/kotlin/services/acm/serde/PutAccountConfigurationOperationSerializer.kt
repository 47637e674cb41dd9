/*
 * Builds the PutAccountConfiguration request as a POST to the root path, with the body produced by
 * serializePutAccountConfigurationOperationBody.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.PutAccountConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutAccountConfigurationOperationSerializer : HttpSerializer.NonStreaming<PutAccountConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: PutAccountConfigurationRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/"
        val payload = serializePutAccountConfigurationOperationBody(context, input)
        body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type that is already set, and the header is skipped
        // entirely when the body is empty.
        if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/x-amz-json-1.1")
    }
}
