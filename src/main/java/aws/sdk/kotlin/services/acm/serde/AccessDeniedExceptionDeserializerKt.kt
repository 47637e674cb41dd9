/*
 * Reads the JSON body of an access-denied error into a builder that the caller supplies, copying
 * only the Message member. The caller creates the builder and builds it afterwards, so this
 * function only sets fields.
 */
@file:JvmName("AccessDeniedExceptionDeserializerKt")

package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.AccessDeniedException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAccessDeniedExceptionError(builder: AccessDeniedException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.Builder().apply {
        field(MESSAGE_DESCRIPTOR)
    }.build()

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields null once the object has no more keys, which ends the loop.
        // Members other than Message are skipped so that their values are consumed and reading
        // stays aligned on the next key.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
