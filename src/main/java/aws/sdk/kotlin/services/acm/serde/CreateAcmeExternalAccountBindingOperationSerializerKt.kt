/*
 * Encodes the request as one JSON object and returns its bytes. Descriptors map each request
 * property to its JSON key. Null properties are left out, except the idempotency token, which is
 * always written and is taken from the context's provider when the request has none.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.CreateAcmeExternalAccountBindingRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateAcmeExternalAccountBindingOperationBody(context: ExecutionContext, input: CreateAcmeExternalAccountBindingRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are built again on every call, and their JSON names become the object's
    // keys.
    val ACMEENDPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AcmeEndpointArn"))
    val EXPIRATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Expiration"))
    val IDEMPOTENCYTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IdempotencyToken"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))

    // The object descriptor lists the fields that the struct serializer below may write.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACMEENDPOINTARN_DESCRIPTOR)
        field(EXPIRATION_DESCRIPTOR)
        field(IDEMPOTENCYTOKEN_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property writes no key at all, so the JSON never holds an explicit null here.
        input.acmeEndpointArn?.let { field(ACMEENDPOINTARN_DESCRIPTOR, it) }
        // Expiration is written as a nested object by serializeExpirationDocument.
        input.expiration?.let { field(EXPIRATION_DESCRIPTOR, it, ::serializeExpirationDocument) }
        // A missing token is filled in by the client's idempotency token provider
        input.idempotencyToken?.let { field(IDEMPOTENCYTOKEN_DESCRIPTOR, it) }
            ?: field(IDEMPOTENCYTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        // Null tags leave out the key, while an empty list is written as an empty array. Each
        // element goes through serializeTagDocument.
        input.tags?.let { list ->
            listField(TAGS_DESCRIPTOR) {
                list.forEach {
                    serializeSdkSerializable(it.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    // Read only after serializeStruct returns, so the object is already closed.
    return serializer.toByteArray()
}
