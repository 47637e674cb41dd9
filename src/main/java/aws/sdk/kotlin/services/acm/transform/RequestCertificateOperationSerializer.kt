/*
 * Builds the outgoing HTTP request for the certificate-request operation. It is a POST to the root
 * path "/", and its body is the byte payload produced by serializeRequestCertificateOperationBody.
 */
package aws.sdk.kotlin.services.acm.transform

import aws.sdk.kotlin.services.acm.model.RequestCertificateRequest
import aws.sdk.kotlin.services.acm.serde.serializeRequestCertificateOperationBody
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class RequestCertificateOperationSerializer : HttpSerialize<RequestCertificateRequest> {
    override suspend fun serialize(context: ExecutionContext, input: RequestCertificateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeRequestCertificateOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // Content-Type is only added when the body is not Empty. setMissing keeps any Content-Type
        // value already present on the builder instead of overwriting it.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
