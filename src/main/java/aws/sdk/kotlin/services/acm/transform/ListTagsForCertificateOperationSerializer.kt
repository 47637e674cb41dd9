/*
 * Builds the HTTP request for ListTagsForCertificate: a POST to the root path whose body is the
 * JSON from serializeListTagsForCertificateOperationBody. The content type is set only when it is
 * missing, so a value already on the builder is kept.
 */
package aws.sdk.kotlin.services.acm.transform

import aws.sdk.kotlin.services.acm.model.ListTagsForCertificateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListTagsForCertificateOperationSerializer : HttpSerialize<ListTagsForCertificateRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListTagsForCertificateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = ByteArrayContent(serializeListTagsForCertificateOperationBody(context, input))
        // The body here is a ByteArrayContent, not HttpBody.Empty, so the JSON 1.1 content type is
        // applied.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
