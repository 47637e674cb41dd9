/*
 * Turns a DeleteAcmeExternalAccountBindingRequest into a POST to "/" whose body is the JSON from
 * serializeDeleteAcmeExternalAccountBindingOperationBody.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.DeleteAcmeExternalAccountBindingRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializes a DeleteAcmeExternalAccountBinding request as a POST to the root path with a JSON body.
 */
internal class DeleteAcmeExternalAccountBindingOperationSerializer : HttpSerializer.NonStreaming<DeleteAcmeExternalAccountBindingRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteAcmeExternalAccountBindingRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The URL path is fixed, so the ARN travels only in the body.
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeDeleteAcmeExternalAccountBindingOperationBody(context, input)
        // HttpBody.fromBytes wraps the serialized bytes, and the Content-Type check below depends
        // on which kind of body it returns.
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves an existing Content-Type untouched, so only a builder without one
            // gets the JSON 1.1 type.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
