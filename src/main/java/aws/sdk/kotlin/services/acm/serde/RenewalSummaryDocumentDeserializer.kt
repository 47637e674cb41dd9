/*
 * Reads one renewal-summary JSON object from the given Deserializer into a RenewalSummary, setting
 * builder properties as each known field is found. The list field is read element by element
 * through deserializeDomainValidationDocument. The two enum fields arrive as strings and are
 * mapped with fromValue, and the timestamp is read as epoch seconds. Keys that are not described
 * are skipped, and correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.DomainValidation
import aws.sdk.kotlin.services.acm.model.FailureReason
import aws.sdk.kotlin.services.acm.model.RenewalStatus
import aws.sdk.kotlin.services.acm.model.RenewalSummary
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeRenewalSummaryDocument(deserializer: Deserializer): RenewalSummary {
    val builder = RenewalSummary.Builder()
    // These descriptors are rebuilt on every call, and each when branch below compares against a
    // descriptor's index, so a field must be registered in OBJ_DESCRIPTOR for its branch to ever
    // match.
    val DOMAINVALIDATIONOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DomainValidationOptions"))
    val RENEWALSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RenewalStatus"))
    val RENEWALSTATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RenewalStatusReason"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINVALIDATIONOPTIONS_DESCRIPTOR)
        field(RENEWALSTATUS_DESCRIPTOR)
        field(RENEWALSTATUSREASON_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The labelled loop lets the null branch leave the while loop itself rather than just the
        // when; findNextFieldIndex returns null once no fields remain.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DOMAINVALIDATIONOPTIONS_DESCRIPTOR.index -> builder.domainValidationOptions = deserializer.deserializeList(DOMAINVALIDATIONOPTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<DomainValidation>()
                    while (hasNextElement()) {
                        // A null element throws DeserializationException, so a single null entry
                        // fails the whole summary instead of being dropped from the list.
                        val el0 = if (nextHasValue()) {
                            deserializeDomainValidationDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'DomainValidationOptions'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                RENEWALSTATUS_DESCRIPTOR.index -> builder.renewalStatus = deserializeString().let { RenewalStatus.fromValue(it) }
                RENEWALSTATUSREASON_DESCRIPTOR.index -> builder.renewalStatusReason = deserializeString().let { FailureReason.fromValue(it) }
                // The numeric value counts seconds from the epoch, so a value of 60 means one
                // minute after it.
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after every present field has been read, so it sees the final state of the
    // builder.
    builder.correctErrors()
    return builder.build()
}
