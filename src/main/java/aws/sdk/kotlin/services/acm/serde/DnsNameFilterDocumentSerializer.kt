/*
 * Writes a DnsNameFilter as a JSON object into a serializer supplied by the caller, which owns the
 * surrounding structure.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.DnsNameFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a DnsNameFilter; both members are required and always written.
 */
internal fun serializeDnsNameFilterDocument(serializer: Serializer, input: DnsNameFilter) {
    val COMPARISONOPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ComparisonOperator"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPARISONOPERATOR_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum goes out as its value string, not its Kotlin name.
        field(COMPARISONOPERATOR_DESCRIPTOR, input.comparisonOperator.value)
        // There is no null check here: both members are written, even when the value is an empty
        // string.
        field(VALUE_DESCRIPTOR, input.value)
    }
}
