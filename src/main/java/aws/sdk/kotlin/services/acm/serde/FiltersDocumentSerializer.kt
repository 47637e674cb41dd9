/*
 * Writes a Filters object into a serializer owned by the caller, as one JSON object made of two
 * single enums and three enum lists.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.Filters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the Includes filters of ListCertificates. Null members are left out; enums go as their
 * wire values.
 */
internal fun serializeFiltersDocument(serializer: Serializer, input: Filters) {
    val EXPORTOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ExportOption"))
    // List descriptors mark these keys as JSON arrays; each element is written by the loop in its
    // listField block.
    val EXTENDEDKEYUSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ExtendedKeyUsage"))
    val KEYTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("KeyTypes"))
    val KEYUSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("KeyUsage"))
    val MANAGEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ManagedBy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPORTOPTION_DESCRIPTOR)
        field(EXTENDEDKEYUSAGE_DESCRIPTOR)
        field(KEYTYPES_DESCRIPTOR)
        field(KEYUSAGE_DESCRIPTOR)
        field(MANAGEDBY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.exportOption?.let { field(EXPORTOPTION_DESCRIPTOR, it.value) }
        // Elements are written in list order as strings; a list that is non-null but empty still
        // writes "ExtendedKeyUsage":[].
        input.extendedKeyUsage?.let { list -> listField(EXTENDEDKEYUSAGE_DESCRIPTOR) { for (el0 in list) serializeString(el0.value) } }
        // For keyTypes holding two entries the output is "KeyTypes":[a,b], where a and b are the
        // entries' value strings in the same order.
        input.keyTypes?.let { list -> listField(KEYTYPES_DESCRIPTOR) { for (el0 in list) serializeString(el0.value) } }
        input.keyUsage?.let { list -> listField(KEYUSAGE_DESCRIPTOR) { for (el0 in list) serializeString(el0.value) } }
        // A null managedBy, like every other null member here, leaves its key out entirely.
        input.managedBy?.let { field(MANAGEDBY_DESCRIPTOR, it.value) }
    }
}
