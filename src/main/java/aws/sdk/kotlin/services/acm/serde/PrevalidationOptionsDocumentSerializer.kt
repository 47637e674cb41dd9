/*
 * Writes a PrevalidationOptions value as a nested JSON object into a serializer the caller owns,
 * for use from a parent struct's field call. HostedZoneId goes out as a string and
 * PrevalidationType as its enum value.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.PrevalidationOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes only the members that are set; a null member produces no key.
 */
internal fun serializePrevalidationOptionsDocument(serializer: Serializer, input: PrevalidationOptions) {
    val HOSTEDZONEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HostedZoneId"))
    val PREVALIDATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PrevalidationType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HOSTEDZONEID_DESCRIPTOR)
        field(PREVALIDATIONTYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.hostedZoneId?.let { field(HOSTEDZONEID_DESCRIPTOR, it) }
        // it.value is the enum's wire string; the descriptor still tags the field as
        // SerialKind.Enum.
        input.prevalidationType?.let { field(PREVALIDATIONTYPE_DESCRIPTOR, it.value) }
    }
}
