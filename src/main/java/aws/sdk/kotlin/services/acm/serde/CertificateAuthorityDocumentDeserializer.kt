/*
 * Reads a JSON object into the CertificateAuthority union. The PublicCertificateAuthority member
 * becomes that variant, built by its own nested deserializer, and any other member becomes
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.CertificateAuthority
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

@InternalApi
public fun deserializeCertificateAuthorityDocument(deserializer: Deserializer): CertificateAuthority {
    // Stays null until a member is read, so an empty object leaves it null and ends in the
    // exception on return.
    var value: CertificateAuthority? = null
    val PUBLICCERTIFICATEAUTHORITY_DESCRIPTOR = SdkFieldDescriptor(
            SerialKind.Struct,
        JsonSerialName("PublicCertificateAuthority")
    )

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Keys named __type are ignored, so a type tag in the payload does not turn the result
        // into SdkUnknown.
        trait(IgnoreKey("__type"))
        field(PUBLICCERTIFICATEAUTHORITY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Members are read in order and each one overwrites value, so an object with
            // PublicCertificateAuthority followed by an unrecognised key yields SdkUnknown.
            when(findNextFieldIndex()) {
                PUBLICCERTIFICATEAUTHORITY_DESCRIPTOR.index -> value = CertificateAuthority.PublicCertificateAuthority(deserializePublicCertificateAuthorityDocument(deserializer))
                null -> break@loop
                else -> {
                    skipValue()
                    value = CertificateAuthority.SdkUnknown
                }
            }
        }
    }
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: CertificateAuthority")
}
