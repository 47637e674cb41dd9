/*
 * Reads a JSON object with From and To members into a DomainValidationMethodUpdateSummary, turning
 * each string into a ValidationMethod through fromValue. The loop takes member indexes until
 * findNextFieldIndex returns null and skips any other member. It then applies correctErrors to the
 * builder and builds the result.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.DomainValidationMethodUpdateSummary
import aws.sdk.kotlin.services.acm.model.ValidationMethod
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDomainValidationMethodUpdateSummaryDocument(deserializer: Deserializer): DomainValidationMethodUpdateSummary {
    val builder = DomainValidationMethodUpdateSummary.Builder()
    val FROM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("From"))
    val TO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("To"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FROM_DESCRIPTOR)
        field(TO_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A member missing from the JSON leaves its builder property unset. A repeated member
            // keeps the last value read.
            when (findNextFieldIndex()) {
                FROM_DESCRIPTOR.index -> builder.from = ValidationMethod.fromValue(deserializeString())
                TO_DESCRIPTOR.index -> builder.to = ValidationMethod.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
