/*
 * Builds the HTTP request for the get-certificate call. It is a POST to the root path, and its
 * body is the JSON produced by serializeGetCertificateOperationBody.
 */
package aws.sdk.kotlin.services.acm.transform

import aws.sdk.kotlin.services.acm.model.GetCertificateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetCertificateOperationSerializer : HttpSerialize<GetCertificateRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetCertificateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeGetCertificateOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // default Content-Type
        if (builder.body !is HttpBody.Empty) {
            // setMissing adds the JSON 1.1 content type only when no Content-Type header is
            // already on the builder, so a value set earlier is kept.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
