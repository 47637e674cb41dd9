/*
 * Reads one KeyUsage object from a deserializer that is already positioned at it and may be shared
 * with an enclosing list or structure. Only the "Name" key is kept, converted to KeyUsageName.
 * Every other key is skipped, so exactly this object is consumed and the caller's reader stays
 * aligned.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.KeyUsage
import aws.sdk.kotlin.services.acm.model.KeyUsageName
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one KeyUsage object.
 */
internal fun deserializeKeyUsageDocument(deserializer: Deserializer): KeyUsage {
    val builder = KeyUsage.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Ends when findNextFieldIndex returns null at the object's end. A repeated "Name" keeps
        // its last value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The raw string is stored through KeyUsageName.fromValue, not as a plain string.
                NAME_DESCRIPTOR.index -> builder.name = KeyUsageName.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs before build even when no "Name" key was present.
    builder.correctErrors()
    return builder.build()
}
