/*
 * Encodes an ExportCertificate request into JSON body bytes for
 * ExportCertificateOperationSerializer, writing the certificate ARN and the passphrase.
 */
@file:JvmName("ExportCertificateOperationSerializerKt")

package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.ExportCertificateRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON body of an ExportCertificate request; the passphrase goes as a plain string.
 * Null members are left out.
 */
internal fun serializeExportCertificateOperationBody(context: ExecutionContext, input: ExportCertificateRequest): ByteArray {
    val serializer = JsonSerializer()

    val CERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateArn"))
    val PASSPHRASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Passphrase"))
    // Keys come out in the order of the field calls below: CertificateArn, then Passphrase.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEARN_DESCRIPTOR)
        field(PASSPHRASE_DESCRIPTOR)
    }

    // Each member is checked on its own, so either one can be absent without affecting the other.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.certificateArn?.let { field(CERTIFICATEARN_DESCRIPTOR, it) }
        // With certificateArn "c1" and passphrase "p1" the body is
        // {"CertificateArn":"c1","Passphrase":"p1"}; a null passphrase drops that key and leaves
        // {"CertificateArn":"c1"}.
        input.passphrase?.let { field(PASSPHRASE_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
