/*
 * Reads one JSON object into an AcmeDomainValidationSummary by declaring a field descriptor for
 * each member, registering them in an object descriptor, and then pulling keys from the
 * deserializer one at a time. Each recognised key writes into a single builder. Strings, enums and
 * timestamps are read inline, while the two nested objects are passed to their own document
 * readers on the same deserializer. Unrecognised keys are skipped, and the builder is corrected
 * and built only after the object ends.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.AcmeDomainValidationStatus
import aws.sdk.kotlin.services.acm.model.AcmeDomainValidationSummary
import aws.sdk.kotlin.services.acm.model.PrevalidationType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeAcmeDomainValidationSummaryDocument(deserializer: Deserializer): AcmeDomainValidationSummary {
    val builder = AcmeDomainValidationSummary.Builder()
    // Each JSON name must match the wire key exactly, and the SerialKind tells the deserializer
    // which kind of token to expect for that key.
    val ACMEDOMAINVALIDATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AcmeDomainValidationArn"))
    val ACMEENDPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AcmeEndpointArn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainName"))
    val FAILUREDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FailureDetails"))
    val PREVALIDATIONDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PrevalidationDetails"))
    val PREVALIDATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PrevalidationType"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedAt"))
    // Registering a descriptor here gives it the index that the loop below compares against, so a
    // descriptor left out of this block would never match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACMEDOMAINVALIDATIONARN_DESCRIPTOR)
        field(ACMEENDPOINTARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DOMAINNAME_DESCRIPTOR)
        field(FAILUREDETAILS_DESCRIPTOR)
        field(PREVALIDATIONDETAILS_DESCRIPTOR)
        field(PREVALIDATIONTYPE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the matched descriptor, or null when the
            // object has no more keys; an unregistered key falls to skipValue. A key that repeats
            // in the input overwrites the earlier builder value.
            when (findNextFieldIndex()) {
                ACMEDOMAINVALIDATIONARN_DESCRIPTOR.index -> builder.acmeDomainValidationArn = deserializeString()
                ACMEENDPOINTARN_DESCRIPTOR.index -> builder.acmeEndpointArn = deserializeString()
                // Timestamps are read as epoch seconds, so a JSON number such as 12.5 becomes the
                // instant 12.5 seconds after the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DOMAINNAME_DESCRIPTOR.index -> builder.domainName = deserializeString()
                // The outer deserializer is passed on so that the nested object is read from the
                // current position in the same stream.
                FAILUREDETAILS_DESCRIPTOR.index -> builder.failureDetails = deserializeFailureDetailsDocument(deserializer)
                PREVALIDATIONDETAILS_DESCRIPTOR.index -> builder.prevalidationDetails = deserializePrevalidationDetailsDocument(deserializer)
                PREVALIDATIONTYPE_DESCRIPTOR.index -> builder.prevalidationType = PrevalidationType.fromValue(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = AcmeDomainValidationStatus.fromValue(deserializeString())
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // An empty object also reaches this line, with every member unset; correctErrors runs after
    // the loop, so it sees every value that was read.
    builder.correctErrors()
    return builder.build()
}
