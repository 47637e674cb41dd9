/*
 * Encodes a RenewCertificateRequest as a JSON object with CertificateArn as its only possible
 * member and returns the bytes. A descriptor is built on each call and passed to serializeStruct,
 * which uses it to name the member.
 */
@file:JvmName("RenewCertificateOperationSerializerKt")

package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.RenewCertificateRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRenewCertificateOperationBody(context: ExecutionContext, input: RenewCertificateRequest): ByteArray {
    val serializer = JsonSerializer()
    
    val CERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(CERTIFICATEARN_DESCRIPTOR)

    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null certificateArn writes no member, so the body is the empty object {}. With "arn-x"
        // the body is {"CertificateArn":"arn-x"}.
        input.certificateArn?.let { field(CERTIFICATEARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
