/*
 * Writes a DomainValidationOption as a JSON object whose DomainName and ValidationDomain members
 * come from the input properties of the same names.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.DomainValidationOption
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDomainValidationOptionDocument(
    serializer: Serializer,
    input: DomainValidationOption,
) {
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainName"))
    val VALIDATIONDOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ValidationDomain"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINNAME_DESCRIPTOR)
        field(VALIDATIONDOMAIN_DESCRIPTOR)
    }

    // Members are written in the order of the field calls, DomainName first and then
    // ValidationDomain. The descriptors supply the JSON names.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(DOMAINNAME_DESCRIPTOR, input.domainName)
        field(VALIDATIONDOMAIN_DESCRIPTOR, input.validationDomain)
    }
}
