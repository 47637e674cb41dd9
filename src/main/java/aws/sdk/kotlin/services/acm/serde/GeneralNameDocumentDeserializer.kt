/*
 * Reads one JSON object into the GeneralName union, choosing the variant from the member key that
 * is found. Every recognised key replaces the value built so far, so the last member read decides
 * the result. Nested struct members are handed to the DistinguishedName and OtherName document
 * readers on the same deserializer. Unknown keys become SdkUnknown, and an object that yields no
 * member at all is rejected with a DeserializationException.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.GeneralName
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The deserializer must be positioned at the start of the union's JSON object; on return that
 * object has been fully consumed.
 */
internal fun deserializeGeneralNameDocument(deserializer: Deserializer): GeneralName {
    // This stays null until a member is read, so an empty object reaches the exception at the end.
    var value: GeneralName? = null
    val DIRECTORYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DirectoryName"))
    val DNSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DnsName"))
    val IPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IpAddress"))
    val OTHERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OtherName"))
    val REGISTEREDID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RegisteredId"))
    val RFC822NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Rfc822Name"))
    val UNIFORMRESOURCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UniformResourceIdentifier"))
    // "__type" is declared as an ignored key, so it is not reported as a field and does not reach
    // the unknown-member branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))
        field(DIRECTORYNAME_DESCRIPTOR)
        field(DNSNAME_DESCRIPTOR)
        field(IPADDRESS_DESCRIPTOR)
        field(OTHERNAME_DESCRIPTOR)
        field(REGISTEREDID_DESCRIPTOR)
        field(RFC822NAME_DESCRIPTOR)
        field(UNIFORMRESOURCEIDENTIFIER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Known keys give their descriptor's index, the end of the object gives null, and any
            // other key falls to else.
            when (findNextFieldIndex()) {
                DIRECTORYNAME_DESCRIPTOR.index -> {
                    // The nested reader consumes the whole DirectoryName object before the loop
                    // asks for the next key.
                    value = GeneralName.DirectoryName(deserializeDistinguishedNameDocument(deserializer))
                    continue@loop
                }

                DNSNAME_DESCRIPTOR.index -> {
                    value = GeneralName.DnsName(deserializeString())
                    // No member stops the loop early: for {"DnsName":"a","IpAddress":"b"} the
                    // first pass sets DnsName("a"), and the next pass replaces it with
                    // IpAddress("b").
                    continue@loop
                }

                IPADDRESS_DESCRIPTOR.index -> {
                    value = GeneralName.IpAddress(deserializeString())
                    continue@loop
                }

                OTHERNAME_DESCRIPTOR.index -> {
                    value = GeneralName.OtherName(deserializeOtherNameDocument(deserializer))
                    continue@loop
                }

                REGISTEREDID_DESCRIPTOR.index -> {
                    value = GeneralName.RegisteredId(deserializeString())
                    continue@loop
                }

                RFC822NAME_DESCRIPTOR.index -> {
                    value = GeneralName.Rfc822Name(deserializeString())
                    continue@loop
                }

                UNIFORMRESOURCEIDENTIFIER_DESCRIPTOR.index -> {
                    value = GeneralName.UniformResourceIdentifier(deserializeString())
                    continue@loop
                }

                null -> break@loop
                else -> {
                    // The unknown member's value must be consumed before the next key can be read;
                    // the result becomes SdkUnknown even if a known member was read earlier.
                    skipValue()
                    value = GeneralName.SdkUnknown
                    continue@loop
                }
            }
        }
    }

    // For {} no branch assigns a value, so this throws.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: GeneralName")
}
