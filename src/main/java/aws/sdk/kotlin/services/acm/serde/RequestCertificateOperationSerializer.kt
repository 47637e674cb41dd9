/*
 * Builds the HTTP request for a certificate request: a POST to path "/" whose body comes from
 * serializeRequestCertificateOperationBody.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.RequestCertificateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RequestCertificateOperationSerializer : HttpSerializer.NonStreaming<RequestCertificateRequest> {
    override fun serialize(context: ExecutionContext, input: RequestCertificateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeRequestCertificateOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // A JSON 1.1 content type is added only for a non-empty body, and setMissing leaves any
        // Content-Type already on the builder in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
