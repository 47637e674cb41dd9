/*
 * Writes an UpdateAcmeEndpointRequest as one JSON object and returns its bytes. Four descriptors
 * name the keys and their kinds, and the object descriptor groups them. serializeStruct then
 * writes each non-null field in the order of the lets below.
 */
@file:JvmName("UpdateAcmeEndpointOperationSerializerKt")

package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.UpdateAcmeEndpointRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateAcmeEndpointOperationBody(context: ExecutionContext, input: UpdateAcmeEndpointRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACMEENDPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AcmeEndpointArn"))
    val AUTHORIZATIONBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AuthorizationBehavior"))
    val CERTIFICATEAUTHORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CertificateAuthority"))
    val CONTACT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Contact"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACMEENDPOINTARN_DESCRIPTOR)
        field(AUTHORIZATIONBEHAVIOR_DESCRIPTOR)
        field(CERTIFICATEAUTHORITY_DESCRIPTOR)
        field(CONTACT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.acmeEndpointArn?.let { field(ACMEENDPOINTARN_DESCRIPTOR, it) }
        // Enum fields are written as their value string, not as the Kotlin constant name, so the
        // JSON carries the value each enum instance holds.
        input.authorizationBehavior?.let { field(AUTHORIZATIONBEHAVIOR_DESCRIPTOR, it.value) }
        // serializeCertificateAuthorityDocument writes the certificate authority as a nested
        // object under the CertificateAuthority key. A null authority leaves the key out entirely.
        input.certificateAuthority?.let { field(CERTIFICATEAUTHORITY_DESCRIPTOR, it, ::serializeCertificateAuthorityDocument) }
        input.contact?.let { field(CONTACT_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
