/*
 * Reads one ExtendedKeyUsage object from a deserializer the caller is already walking, mapping the
 * name string to ExtendedKeyUsageName and keeping the OID as a string.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.ExtendedKeyUsage
import aws.sdk.kotlin.services.acm.model.ExtendedKeyUsageName
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one ExtendedKeyUsage object: its name and object identifier.
 */
internal fun deserializeExtendedKeyUsageDocument(deserializer: Deserializer): ExtendedKeyUsage {
    val builder = ExtendedKeyUsage.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Name"))
    val OID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OID"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(OID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The wire string is turned into the enum by ExtendedKeyUsageName.fromValue, so
                // the enum's own rules decide how an unfamiliar value is held.
                NAME_DESCRIPTOR.index -> builder.name = ExtendedKeyUsageName.fromValue(deserializeString())
                OID_DESCRIPTOR.index -> builder.oid = deserializeString()
                // At the end of the object the loop stops; keys other than Name and OID are
                // skipped whole, nested values included.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
