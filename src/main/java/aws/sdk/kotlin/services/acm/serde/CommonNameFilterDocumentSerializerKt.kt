/*
 * Writes a CommonNameFilter as a JSON object holding a Value string and a ComparisonOperator enum
 * string.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.CommonNameFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCommonNameFilterDocument(serializer: Serializer, input: CommonNameFilter) {
    val COMPARISONOPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ComparisonOperator"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPARISONOPERATOR_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both properties are written without null checks, unlike the optional fields elsewhere.
        // Value is emitted before ComparisonOperator, the reverse of the order in which the
        // descriptors are registered.
        field(VALUE_DESCRIPTOR, input.value)
        field(COMPARISONOPERATOR_DESCRIPTOR, input.comparisonOperator.value)
    }
}
