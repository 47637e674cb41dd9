/*
 * Writes a CreateAcmeEndpointRequest as one JSON object for the request body. Six field
 * descriptors are registered on an object descriptor. Each non-null input field is then written
 * under its JSON name in that order, and nested structures and tag lists are handed to their own
 * document serializers. The idempotency token is the only field written on every call.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.CreateAcmeEndpointRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateAcmeEndpointOperationBody(context: ExecutionContext, input: CreateAcmeEndpointRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on each call, and the names given here are the exact JSON keys
    // written.
    val AUTHORIZATIONBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AuthorizationBehavior"))
    val CERTIFICATEAUTHORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CertificateAuthority"))
    val CERTIFICATETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CertificateTags"))
    val CONTACT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Contact"))
    val IDEMPOTENCYTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IdempotencyToken"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(AUTHORIZATIONBEHAVIOR_DESCRIPTOR)
        field(CERTIFICATEAUTHORITY_DESCRIPTOR)
        field(CERTIFICATETAGS_DESCRIPTOR)
        field(CONTACT_DESCRIPTOR)
        field(IDEMPOTENCYTOKEN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    val objectSerializer = serializer.beginStruct(objDescriptor)
    // Null optional fields are left out rather than written as JSON null, and enums are written as
    // their value string.
    input.authorizationBehavior?.let { objectSerializer.field(AUTHORIZATIONBEHAVIOR_DESCRIPTOR, it.value) }
    input.certificateAuthority?.let { objectSerializer.field(CERTIFICATEAUTHORITY_DESCRIPTOR, it, ::serializeCertificateAuthorityDocument) }
    // A non-null but empty list still enters listField, so only a null list leaves the key out;
    // each element goes through serializeTagDocument.
    if (input.certificateTags != null) {
        objectSerializer.listField(CERTIFICATETAGS_DESCRIPTOR) {
            for (el0 in input.certificateTags) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
            }
        }
    }
    input.contact?.let { objectSerializer.field(CONTACT_DESCRIPTOR, it.value) }
    // Fall back to a generated token when the caller supplied none
    objectSerializer.field(IDEMPOTENCYTOKEN_DESCRIPTOR, input.idempotencyToken ?: context.idempotencyTokenProvider.generateToken())
    if (input.tags != null) {
        objectSerializer.listField(TAGS_DESCRIPTOR) {
            for (el0 in input.tags) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
            }
        }
    }
    // endStruct must close the object before toByteArray reads out the finished bytes.
    objectSerializer.endStruct()
    return serializer.toByteArray()
}
