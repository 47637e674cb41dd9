/*
 * Reads a FailureDetails object from a deserializer the caller is already walking: a failure
 * reason converted to AcmeDomainValidationFailureReason, and a message string.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.AcmeDomainValidationFailureReason
import aws.sdk.kotlin.services.acm.model.FailureDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into FailureDetails; members absent from the input stay unset.
 */
internal fun deserializeFailureDetailsDocument(deserializer: Deserializer): FailureDetails {
    val builder = FailureDetails.Builder()
    val FAILUREREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("FailureReason"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    // Only the two registered keys are matched; anything else in the object is skipped by the loop
    // below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAILUREREASON_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // For {"FailureReason":"X","Message":"m"} the reason goes through fromValue and
                // the message is stored as read; either key on its own sets only its own member.
                FAILUREREASON_DESCRIPTOR.index -> builder.failureReason = AcmeDomainValidationFailureReason.fromValue(deserializeString())
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This is called even when the object is {}, so build always runs on a builder that
    // correctErrors has seen.
    builder.correctErrors()
    return builder.build()
}
