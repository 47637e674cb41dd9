/*
 * Reads a CertificateMetadata union by walking the struct's fields until none remain. The
 * AcmCertificateMetadata key yields that variant, and any other key is skipped and marks the
 * result as SdkUnknown. The last field read decides the result, and a struct with no recognised or
 * unknown field throws.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.CertificateMetadata
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCertificateMetadataDocument(deserializer: Deserializer): CertificateMetadata {
    var value: CertificateMetadata? = null
    val ACMCERTIFICATEMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AcmCertificateMetadata"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        // The "__type" key is ignored, so it never counts as an unknown member.
        trait(IgnoreKey("__type"))
        field(ACMCERTIFICATEMETADATA_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACMCERTIFICATEMETADATA_DESCRIPTOR.index -> value = CertificateMetadata.AcmCertificateMetadata(deserializeAcmCertificateMetadataDocument(deserializer))
                // A null index means the struct has no more fields.
                null -> break@loop
                else -> {
                    // The unread value is consumed so the reader is positioned at the next key.
                    skipValue()
                    // A later field overwrites this one, so {"X":1,"AcmCertificateMetadata":{...}}
                    // yields AcmCertificateMetadata.
                    value = CertificateMetadata.SdkUnknown
                }
            }
        }
    }

    // An empty object {} leaves value null and ends up here.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: CertificateMetadata")
}
