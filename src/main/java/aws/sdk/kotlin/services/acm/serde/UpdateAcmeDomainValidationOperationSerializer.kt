/*
 * Turns an UpdateAcmeDomainValidationRequest into a POST to the root path. The body is the JSON
 * produced by serializeUpdateAcmeDomainValidationOperationBody, sent as JSON 1.1 content.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.UpdateAcmeDomainValidationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateAcmeDomainValidationOperationSerializer : HttpSerializer.NonStreaming<UpdateAcmeDomainValidationRequest>  {
    override fun serialize(context: ExecutionContext, input: UpdateAcmeDomainValidationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeUpdateAcmeDomainValidationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a body that is not Empty, and setMissing keeps any value
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
