/*
 * Encodes a PutAccountConfigurationRequest as a JSON object with optional ExpiryEvents and
 * IdempotencyToken members and returns the resulting bytes.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.PutAccountConfigurationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutAccountConfigurationOperationBody(context: ExecutionContext, input: PutAccountConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    val EXPIRYEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExpiryEvents"))
    val IDEMPOTENCYTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IdempotencyToken"))
    // The descriptor lists both fields, but each one is written only when its input property is
    // non-null.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPIRYEVENTS_DESCRIPTOR)
        field(IDEMPOTENCYTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // ExpiryEvents is nested as an object through serializeExpiryEventsConfigurationDocument.
        // When both properties are null, the output is an empty object.
        input.expiryEvents?.let {field(EXPIRYEVENTS_DESCRIPTOR, it, ::serializeExpiryEventsConfigurationDocument)}
        input.idempotencyToken?.let {field(IDEMPOTENCYTOKEN_DESCRIPTOR, it)}
    }
    // A new serializer is created for each call, so the returned bytes hold only this request.
    return serializer.toByteArray()
}
