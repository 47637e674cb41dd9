/*
 * Turns a CreateAcmeExternalAccountBindingRequest into an HTTP POST to the root path, with the
 * JSON body built by serializeCreateAcmeExternalAccountBindingOperationBody. A Content-Type header
 * is added only when that body is not empty.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.CreateAcmeExternalAccountBindingRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateAcmeExternalAccountBindingOperationSerializer : HttpSerializer.NonStreaming<CreateAcmeExternalAccountBindingRequest> {
    override fun serialize(context: ExecutionContext, input: CreateAcmeExternalAccountBindingRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeCreateAcmeExternalAccountBindingOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The header is only for requests that carry a body, and setMissing keeps any Content-Type
        // value that was already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
