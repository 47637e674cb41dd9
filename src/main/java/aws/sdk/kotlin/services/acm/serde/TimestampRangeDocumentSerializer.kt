package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.TimestampRange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Writes a TimestampRange with Start and End as epoch seconds; an open end is left out.
 */
internal fun serializeTimestampRangeDocument(serializer: Serializer, input: TimestampRange) {
    val END_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("End"))
    val START_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("Start"))
    // The descriptor lists End before Start. The two writes below follow that same order.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(END_DESCRIPTOR)
        field(START_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each bound is written only when it is set, so a range with neither bound writes no
        // fields. EPOCH_SECONDS writes a count of seconds since the Unix epoch, not a date string.
        input.end?.let { field(END_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.start?.let { field(START_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    }
}
