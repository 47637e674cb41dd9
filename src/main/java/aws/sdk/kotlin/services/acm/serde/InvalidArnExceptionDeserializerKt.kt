/*
 * Parses an error payload as a JSON object and stores its "message" string in an
 * InvalidArnException builder supplied by the caller. Building the exception is left to that
 * caller.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.InvalidArnException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the error body's "message" into the caller's builder; other keys are skipped.
 */
internal fun deserializeInvalidArnExceptionError(builder: InvalidArnException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop repeats until findNextFieldIndex returns null at the object's end. Unknown keys
        // have their values skipped so the reader stays aligned on key boundaries.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated "message" key overwrites the earlier one, so the last value is kept.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
