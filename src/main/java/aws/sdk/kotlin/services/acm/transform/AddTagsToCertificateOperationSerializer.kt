/*
 * Builds the HTTP request for an add-tags call. It is a POST to the root path whose body comes
 * from serializeAddTagsToCertificateOperationBody, labelled as JSON 1.1 content.
 */
package aws.sdk.kotlin.services.acm.transform

import aws.sdk.kotlin.services.acm.model.AddTagsToCertificateRequest
import aws.sdk.kotlin.services.acm.serde.serializeAddTagsToCertificateOperationBody
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AddTagsToCertificateOperationSerializer : HttpSerialize<AddTagsToCertificateRequest> {
    override suspend fun serialize(context: ExecutionContext, input: AddTagsToCertificateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // All input travels in the body, so the path stays fixed at "/".
            path.encoded = "/"
        }
        builder.body = ByteArrayContent(serializeAddTagsToCertificateOperationBody(context, input))
        // setMissing adds the JSON 1.1 content type only when no Content-Type header is already
        // present, so an earlier value is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
