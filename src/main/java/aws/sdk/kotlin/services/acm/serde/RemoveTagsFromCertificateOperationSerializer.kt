/*
 * Builds the HTTP request for removing tags from a certificate. The request is a POST to the root
 * path, and its body is the JSON bytes from serializeRemoveTagsFromCertificateOperationBody.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.RemoveTagsFromCertificateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RemoveTagsFromCertificateOperationSerializer : HttpSerializer.NonStreaming<RemoveTagsFromCertificateRequest> {
    override fun serialize(context: ExecutionContext, input: RemoveTagsFromCertificateRequest) : HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeRemoveTagsFromCertificateOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // A body of type HttpBody.Empty gets no Content-Type. setMissing keeps any Content-Type
        // already set on the builder and adds the JSON 1.1 type only when none is there.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
