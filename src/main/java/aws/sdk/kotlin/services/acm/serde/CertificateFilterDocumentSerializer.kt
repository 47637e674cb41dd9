/*
 * Writes a CertificateFilter union as a JSON object carrying one member: a certificate ARN string
 * or one of two nested filter structures.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.CertificateFilter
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
public fun serializeCertificateFilterDocument(serializer: Serializer, input: CertificateFilter) {
    val ACMCERTIFICATEMETADATAFILTER_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("AcmCertificateMetadataFilter")
    )
    // This is the only scalar member, written with the plain string field overload, while the two
    // struct members pass their nested serializer functions.
    val CERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("CertificateArn")
    )
    val X509ATTRIBUTEFILTER_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("X509AttributeFilter")
    )

    // All three descriptors are registered even though each call writes only one, so the object
    // descriptor lists every possible member.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACMCERTIFICATEMETADATAFILTER_DESCRIPTOR)
        field(CERTIFICATEARN_DESCRIPTOR)
        field(X509ATTRIBUTEFILTER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The runtime variant picks the member. For example, a CertificateArn variant produces an
        // object with just the CertificateArn key, and SdkUnknown aborts with
        // SerializationException.
        when(input) {
            is CertificateFilter.CertificateArn -> field(CERTIFICATEARN_DESCRIPTOR, input.value)
            is CertificateFilter.X509AttributeFilter -> field(X509ATTRIBUTEFILTER_DESCRIPTOR, input.value, ::serializeX509AttributeFilterDocument)
            is CertificateFilter.AcmCertificateMetadataFilter -> field(ACMCERTIFICATEMETADATAFILTER_DESCRIPTOR, input.value, ::serializeAcmCertificateMetadataFilterDocument)
            is CertificateFilter.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
