/*
 * Writes an Expiration as a JSON object with a Type enum field and a Value long field, emitting
 * both through serializeStruct.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.Expiration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeExpirationDocument(serializer: Serializer, input: Expiration) {
    val typeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val valueDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Value"))
    val ExpirationDescriptor = SdkObjectDescriptor.build {
        field(typeDescriptor)
        field(valueDescriptor)
    }
    serializer.serializeStruct(ExpirationDescriptor) {
        // Both fields are written without null checks, Value first and Type second; Type is
        // written as the enum's value property rather than the enum object.
        field(valueDescriptor, input.value)
        field(typeDescriptor, input.type.value)
    }
}
