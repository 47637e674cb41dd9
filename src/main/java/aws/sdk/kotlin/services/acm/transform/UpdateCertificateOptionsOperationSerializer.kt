/*
 * Builds the HTTP request for UpdateCertificateOptions: a POST to the root path whose body is a
 * JSON object holding the request's CertificateArn and Options. serialize creates the request
 * builder and passes the input to serializeUpdateCertificateOptionsOperationBody, which writes the
 * fields with a JsonSerializer and returns the bytes that become the body.
 */
package aws.sdk.kotlin.services.acm.transform

import aws.sdk.kotlin.services.acm.model.UpdateCertificateOptionsRequest
import aws.sdk.kotlin.services.acm.serde.serializeCertificateOptionsDocument
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class UpdateCertificateOptionsOperationSerializer : HttpSerialize<UpdateCertificateOptionsRequest> {

    override suspend fun serialize(context: ExecutionContext, input: UpdateCertificateOptionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is the same "/" for every input; nothing from the request goes into the URL.
        builder.url { path.encoded = "/" }
        val payload = serializeUpdateCertificateOptionsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and adds the JSON 1.1 type
            // only when none is set.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

/**
 * Writes exactly one JSON object; if both members are null the result is the empty object {}.
 */
private fun serializeUpdateCertificateOptionsOperationBody(context: ExecutionContext, input: UpdateCertificateOptionsRequest): ByteArray {
    val serializer = JsonSerializer()

    val CERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateArn"))
    val OPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Options"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEARN_DESCRIPTOR)
        field(OPTIONS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.certificateArn?.let { field(CERTIFICATEARN_DESCRIPTOR, it) }
        // Each member is written only when non-null, so an absent member is left out rather than
        // sent as null; Options is written as a nested object by
        // serializeCertificateOptionsDocument.
        input.options?.let { field(OPTIONS_DESCRIPTOR, it, ::serializeCertificateOptionsDocument) }
    }

    return serializer.toByteArray()
}
