/*
 * Builds the JSON body for CreateAcmeDomainValidation. Field descriptors are created on each call
 * and registered in one object descriptor. The struct block then writes the members in the order
 * of its calls and skips null ones. Nested PrevalidationOptions and each Tag are written by their
 * own document serializers, and the returned bytes are what the operation serializer wraps as the
 * HTTP body.
 */
@file:JvmName("CreateAcmeDomainValidationOperationSerializerKt")

package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.CreateAcmeDomainValidationRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the request as one JSON object with the keys "AcmeEndpointArn", "DomainName", "IdempotencyToken", "PrevalidationOptions", "Tags"; null members are left out. IdempotencyToken is always written, generated when the caller set none.
 */
internal fun serializeCreateAcmeDomainValidationOperationBody(context: ExecutionContext, input: CreateAcmeDomainValidationRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACMEENDPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AcmeEndpointArn"))
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainName"))
    val IDEMPOTENCYTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IdempotencyToken"))
    val PREVALIDATIONOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PrevalidationOptions"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACMEENDPOINTARN_DESCRIPTOR)
        field(DOMAINNAME_DESCRIPTOR)
        field(IDEMPOTENCYTOKEN_DESCRIPTOR)
        field(PREVALIDATIONOPTIONS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    // Keys come out in the order of the calls below. For example, the body is
    // {"AcmeEndpointArn":"a","DomainName":"d","IdempotencyToken":"t"} when the other two members
    // are null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.acmeEndpointArn?.let { field(ACMEENDPOINTARN_DESCRIPTOR, it) }
        input.domainName?.let { field(DOMAINNAME_DESCRIPTOR, it) }
        // A token set by the caller wins. When idempotencyToken is null, the context's provider
        // supplies a fresh one on this call, so the key is present even when every other member is
        // null.
        field(IDEMPOTENCYTOKEN_DESCRIPTOR, input.idempotencyToken ?: context.idempotencyTokenProvider.generateToken())
        input.prevalidationOptions?.let { field(PREVALIDATIONOPTIONS_DESCRIPTOR, it, ::serializePrevalidationOptionsDocument) }
        // A null list leaves the key out, while an empty list still writes "Tags":[]. Each element
        // is wrapped with serializeTagDocument before it is written.
        input.tags?.let { list ->
            listField(TAGS_DESCRIPTOR) {
                list.forEach { serializeSdkSerializable(it.asSdkSerializable(::serializeTagDocument)) }
            }
        }
    }
    return serializer.toByteArray()
}
