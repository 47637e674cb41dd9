/*
 * Reads one JSON object from the deserializer into an AcmeDomainValidation, following the same
 * descriptor-and-loop scheme as the other document readers. Each field is matched by its
 * descriptor index and stored on a builder. The FailureDetails and PrevalidationDetails objects
 * are handed to their own document functions, and those read from the same deserializer. Keys that
 * no descriptor matches are skipped. The builder is corrected and then built once the object ends.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.AcmeDomainValidation
import aws.sdk.kotlin.services.acm.model.AcmeDomainValidationStatus
import aws.sdk.kotlin.services.acm.model.PrevalidationType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeAcmeDomainValidationDocument(deserializer: Deserializer): AcmeDomainValidation {
    val builder = AcmeDomainValidation.Builder()
    // Each descriptor pairs a JSON key with its wire kind. The kind decides which read call the
    // matching branch uses: string, instant or nested struct.
    val acmeDomainValidationArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AcmeDomainValidationArn"))
    val acmeEndpointArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AcmeEndpointArn"))
    val createdAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val domainNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainName"))
    // Struct-kind fields are not decoded here; their branches delegate to a nested document
    // deserializer.
    val failureDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FailureDetails"))
    val prevalidationDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PrevalidationDetails"))
    val prevalidationTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PrevalidationType"))
    val statusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val updatedAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedAt"))
    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(acmeDomainValidationArnDescriptor)
    descriptorBuilder.field(acmeEndpointArnDescriptor)
    descriptorBuilder.field(createdAtDescriptor)
    descriptorBuilder.field(domainNameDescriptor)
    descriptorBuilder.field(failureDetailsDescriptor)
    descriptorBuilder.field(prevalidationDetailsDescriptor)
    descriptorBuilder.field(prevalidationTypeDescriptor)
    descriptorBuilder.field(statusDescriptor)
    descriptorBuilder.field(updatedAtDescriptor)
    val objDescriptor = descriptorBuilder.build()
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // The order of the branches does not matter, since each index matches at most one
            // descriptor.
            when (findNextFieldIndex()) {
                acmeDomainValidationArnDescriptor.index -> builder.acmeDomainValidationArn = deserializeString()
                acmeEndpointArnDescriptor.index -> builder.acmeEndpointArn = deserializeString()
                createdAtDescriptor.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                domainNameDescriptor.index -> builder.domainName = deserializeString()
                // The nested reader is passed the outer deserializer, so it consumes the whole
                // inner object before this loop asks for the next field.
                failureDetailsDescriptor.index -> builder.failureDetails = deserializeFailureDetailsDocument(deserializer)
                prevalidationDetailsDescriptor.index -> builder.prevalidationDetails = deserializePrevalidationDetailsDocument(deserializer)
                // Both enum fields arrive as JSON strings and are turned into enum values by
                // fromValue.
                prevalidationTypeDescriptor.index -> builder.prevalidationType = PrevalidationType.fromValue(deserializeString())
                statusDescriptor.index -> builder.status = AcmeDomainValidationStatus.fromValue(deserializeString())
                // Both timestamps here use epoch seconds. For example, 60 means one minute after
                // the Unix epoch.
                updatedAtDescriptor.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null index ends the object; keys not listed above fall through to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This must come before build() so the corrected builder state is what the returned validation
    // holds.
    builder.correctErrors()
    return builder.build()
}
