/*
 * Builds the SearchCertificates HTTP request: always a POST to the root path, with the body from
 * serializeSearchCertificatesOperationBody.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.SearchCertificatesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for SearchCertificates: builds a POST request to "/" with the JSON-encoded input as body.
 */
internal class SearchCertificatesOperationSerializer : HttpSerializer.NonStreaming<SearchCertificatesRequest>{
    override fun  serialize(
        context: ExecutionContext,
        input: SearchCertificatesRequest
        ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        // The body is always the encoded JSON object of the input, even when no input property is
        // set.
        val payload = serializeSearchCertificatesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already on the builder and adds the JSON 1.1 type only
        // when none is present.
        if (builder.body !is HttpBody.Empty) {
                builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
            return builder
        }
    }
