/*
 * Reads a JSON object into a CertificateSearchResult. The ARN is kept as a plain string, and the
 * two nested objects are handed to their own document deserializers. The loop pulls field indexes
 * until none remain and skips unknown names, then the builder is corrected and built.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.CertificateSearchResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCertificateSearchResultDocument(deserializer: Deserializer): CertificateSearchResult {
    val builder = CertificateSearchResult.Builder()
    val CERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateArn"))
    val CERTIFICATEMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CertificateMetadata"))
    val X509ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("X509Attributes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEARN_DESCRIPTOR)
        field(CERTIFICATEMETADATA_DESCRIPTOR)
        field(X509ATTRIBUTES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CERTIFICATEARN_DESCRIPTOR.index -> builder.certificateArn = deserializeString()
                // The nested readers receive this same deserializer, so they consume the nested
                // object from the current position. When they return, this loop resumes at the
                // next field of the outer object.
                CERTIFICATEMETADATA_DESCRIPTOR.index -> builder.certificateMetadata = deserializeCertificateMetadataDocument(deserializer)
                X509ATTRIBUTES_DESCRIPTOR.index -> builder.x509Attributes = deserializeX509AttributesDocument(deserializer)
                // Reaching null ends the loop. Any of the three fields that was absent stays unset
                // rather than failing the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
