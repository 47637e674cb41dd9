/*
 * Reads a JSON DomainValidationSummary object into its builder. DomainName is read as a string,
 * while ActiveValidationConfiguration and RequestedValidationConfiguration are nested objects that
 * both go through deserializeValidationConfigurationDocument. Unmatched members are skipped, and
 * the loop ends when findNextFieldIndex returns null. correctErrors runs before the summary is
 * built.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.DomainValidationSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDomainValidationSummaryDocument(deserializer: Deserializer): DomainValidationSummary {
    val builder = DomainValidationSummary.Builder()
    val ACTIVEVALIDATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("ActiveValidationConfiguration")
    )
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainName"))
    val REQUESTEDVALIDATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("RequestedValidationConfiguration")
    )
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVEVALIDATIONCONFIGURATION_DESCRIPTOR)
        field(DOMAINNAME_DESCRIPTOR)
        field(REQUESTEDVALIDATIONCONFIGURATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Members may arrive in any order because each branch assigns by index. A repeated
            // member overwrites the earlier one, and a missing member leaves its property unset.
            when (findNextFieldIndex()) {
                // Both configuration members share one nested deserializer, so a change to how
                // that object is read affects the active and requested values alike. Each is read
                // from the current position of the same deserializer.
                ACTIVEVALIDATIONCONFIGURATION_DESCRIPTOR.index -> builder.activeValidationConfiguration =
                    deserializeValidationConfigurationDocument(deserializer)
                DOMAINNAME_DESCRIPTOR.index -> builder.domainName = deserializeString()
                REQUESTEDVALIDATIONCONFIGURATION_DESCRIPTOR.index -> builder.requestedValidationConfiguration =
                    deserializeValidationConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
