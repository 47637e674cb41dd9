/*
 * Encodes a GetCertificateRequest as a JSON object that holds at most its CertificateArn. The
 * returned bytes become the request body.
 */
package aws.sdk.kotlin.services.acm.transform

import aws.sdk.kotlin.services.acm.model.GetCertificateRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetCertificateOperationBody(context: ExecutionContext, input: GetCertificateRequest): ByteArray {
    val serializer = JsonSerializer()
    val CERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("CertificateArn")
    )
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null certificateArn is left out entirely, so the body becomes an empty JSON object
        // rather than one holding a null value.
        input.certificateArn?.let {field(CERTIFICATEARN_DESCRIPTOR, it)}
    }

    return serializer.toByteArray()
}
