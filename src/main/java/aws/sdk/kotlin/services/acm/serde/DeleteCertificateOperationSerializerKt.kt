/*
 * Serializes a DeleteCertificateRequest to JSON bytes for DeleteCertificateOperationSerializer,
 * using one descriptor for the CertificateArn key.
 */
@file:JvmName("DeleteCertificateOperationSerializerKt")

package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.DeleteCertificateRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The body has one member: {"CertificateArn":"<arn>"}, or {} when certificateArn is null.
 */
internal fun serializeDeleteCertificateOperationBody(context: ExecutionContext, input: DeleteCertificateRequest): ByteArray {
    val serializer = JsonSerializer()

    // The JsonSerialName fixes the key text. Changing it changes the key sent to the service,
    // while the Kotlin property stays certificateArn.
    val CERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only a non-null ARN reaches field, so an explicit null is never written for this key.
        input.certificateArn?.let { field(CERTIFICATEARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
