/*
 * Encodes a ListTagsForCertificate request as a JSON object whose only possible member is
 * CertificateArn, and returns the bytes that the serializer class sends as the request body.
 */
package aws.sdk.kotlin.services.acm.transform

import aws.sdk.kotlin.services.acm.model.ListTagsForCertificateRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeListTagsForCertificateOperationBody(context: ExecutionContext, input: ListTagsForCertificateRequest): ByteArray {

    val serializer = JsonSerializer()
    val CERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null certificateArn omits the key and gives an empty object {} rather than a null
        // member; a set value gives a single CertificateArn string member.
        input.certificateArn?.let { field(CERTIFICATEARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
