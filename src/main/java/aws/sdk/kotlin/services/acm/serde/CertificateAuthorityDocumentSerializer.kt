/*
 * Writes a CertificateAuthority union as a JSON object with its single PublicCertificateAuthority
 * member, whose contents come from the nested document serializer.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.CertificateAuthority
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

@InternalApi
public fun serializeCertificateAuthorityDocument(serializer: Serializer, input: CertificateAuthority) {
    // Uses the same JSON name the deserializer matches on, so a written value reads back as the
    // same variant.
    val PUBLICCERTIFICATEAUTHORITY_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("PublicCertificateAuthority")
    )

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PUBLICCERTIFICATEAUTHORITY_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Exactly one field is written per value. SdkUnknown, which the deserializer produces for
        // unrecognised members, cannot be written back, so it raises SerializationException
        // instead of emitting an empty object.
        when(input) {
            is CertificateAuthority.PublicCertificateAuthority -> {
                field(PUBLICCERTIFICATEAUTHORITY_DESCRIPTOR, input.value, ::serializePublicCertificateAuthorityDocument)
            }
            is CertificateAuthority.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
