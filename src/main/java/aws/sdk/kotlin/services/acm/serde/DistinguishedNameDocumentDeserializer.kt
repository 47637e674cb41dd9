/*
 * Reads a DistinguishedName JSON object from a deserializer the caller is already walking and
 * builds the model from it. The six string attributes are matched by JSON key in any order.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.DistinguishedName
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one DistinguishedName object; attributes absent from it stay null.
 */
internal fun deserializeDistinguishedNameDocument(deserializer: Deserializer): DistinguishedName {
    val builder = DistinguishedName.Builder()
    val COMMONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CommonName"))
    val COUNTRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Country"))
    val LOCALITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Locality"))
    val ORGANIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Organization"))
    val ORGANIZATIONALUNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrganizationalUnit"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    // A field must be registered here for findNextFieldIndex below to return its descriptor index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMMONNAME_DESCRIPTOR)
        field(COUNTRY_DESCRIPTOR)
        field(LOCALITY_DESCRIPTOR)
        field(ORGANIZATION_DESCRIPTOR)
        field(ORGANIZATIONALUNIT_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order: for {"Country":"US","CommonName":"example.com"} the
        // Country branch runs first, then CommonName, and the other four members stay null.
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMMONNAME_DESCRIPTOR.index -> builder.commonName = deserializeString()
                COUNTRY_DESCRIPTOR.index -> builder.country = deserializeString()
                LOCALITY_DESCRIPTOR.index -> builder.locality = deserializeString()
                ORGANIZATION_DESCRIPTOR.index -> builder.organization = deserializeString()
                ORGANIZATIONALUNIT_DESCRIPTOR.index -> builder.organizationalUnit = deserializeString()
                STATE_DESCRIPTOR.index -> builder.state = deserializeString()
                // The end of the object ends the loop; a repeated key is simply read again, and
                // the later value overwrites the earlier one.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs before build on every path, including an empty object.
    builder.correctErrors()
    return builder.build()
}
