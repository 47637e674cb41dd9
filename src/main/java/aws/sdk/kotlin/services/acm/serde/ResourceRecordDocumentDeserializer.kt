/*
 * Decodes one ResourceRecord object from a deserializer positioned at it, as the
 * PrevalidationDetails reader does for its ResourceRecord member. Name and Value are stored as
 * strings and Type is converted into a RecordType. Unknown keys are skipped with their values, and
 * the builder is built when the object ends.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.RecordType
import aws.sdk.kotlin.services.acm.model.ResourceRecord
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one ResourceRecord object: the DNS name, type and value of a validation record.
 */
internal fun deserializeResourceRecordDocument(deserializer: Deserializer): ResourceRecord {
    val builder = ResourceRecord.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Unlike the two string members, Type arrives as a string and goes through
                // RecordType.fromValue before it is stored.
                TYPE_DESCRIPTOR.index -> builder.type = RecordType.fromValue(deserializeString())
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after the loop has reached the end of the object.
    builder.correctErrors()
    return builder.build()
}
