package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.DomainStatus
import aws.sdk.kotlin.services.acm.model.ValidationConfiguration
import aws.sdk.kotlin.services.acm.model.ValidationMethod
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one ValidationConfiguration object. The challenge objects are read by their own readers on
 * the same deserializer.
 */
internal fun deserializeValidationConfigurationDocument(deserializer: Deserializer): ValidationConfiguration {
    val builder = ValidationConfiguration.Builder()
    val EMAILVALIDATIONCHALLENGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EmailValidationChallenge"))
    val HTTPREDIRECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HttpRedirect"))
    val RESOURCERECORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResourceRecord"))
    val VALIDATIONMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ValidationMethod"))
    val VALIDATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ValidationStatus"))
    // Branch indexes come from this descriptor. A field has to be registered here for its branch
    // below to ever match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EMAILVALIDATIONCHALLENGE_DESCRIPTOR)
        field(HTTPREDIRECT_DESCRIPTOR)
        field(RESOURCERECORD_DESCRIPTOR)
        field(VALIDATIONMETHOD_DESCRIPTOR)
        field(VALIDATIONSTATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (findNextFieldIndex()) {
                // The nested readers get the same deserializer, so each one continues from the
                // current position in the stream.
                EMAILVALIDATIONCHALLENGE_DESCRIPTOR.index -> builder.emailValidationChallenge = deserializeEmailValidationChallengeDocument(deserializer)
                HTTPREDIRECT_DESCRIPTOR.index -> builder.httpRedirect = deserializeHttpRedirectDocument(deserializer)
                RESOURCERECORD_DESCRIPTOR.index -> builder.resourceRecord = deserializeResourceRecordDocument(deserializer)
                // Both enums are read as strings and mapped with fromValue.
                VALIDATIONMETHOD_DESCRIPTOR.index -> builder.validationMethod = ValidationMethod.fromValue(deserializeString())
                VALIDATIONSTATUS_DESCRIPTOR.index -> builder.validationStatus = DomainStatus.fromValue(deserializeString())
                // The loop ends only when the object has no more fields. Keys not listed above are
                // skipped, so extra server fields do not fail the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Members absent from the body stay unset in the builder.
    builder.correctErrors()
    return builder.build()
}
