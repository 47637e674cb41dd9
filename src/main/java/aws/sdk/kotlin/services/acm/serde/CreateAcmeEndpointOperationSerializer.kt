/*
 * Turns a CreateAcmeEndpointRequest into an HTTP request builder: the method and the fixed root
 * path are set first, then the body bytes come from serializeCreateAcmeEndpointOperationBody, and
 * the JSON 1.1 content type is added last because it depends on the body.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.CreateAcmeEndpointRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializes a CreateAcmeEndpoint request as a POST to the root path with a JSON body.
 */
internal class CreateAcmeEndpointOperationSerializer : HttpSerializer.NonStreaming<CreateAcmeEndpointRequest> {
    override fun serialize(context: ExecutionContext, input: CreateAcmeEndpointRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeCreateAcmeEndpointOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already on the builder, and the Empty check leaves the
        // header off when no body is sent.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
