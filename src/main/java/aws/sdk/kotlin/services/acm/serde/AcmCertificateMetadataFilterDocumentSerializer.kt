/*
 * Each call builds eight field descriptors and registers them in one object descriptor. A when on
 * the sealed input then writes a single field for the matched variant. SdkUnknown has no key, so
 * it ends in a SerializationException instead of a field.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.AcmCertificateMetadataFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the AcmCertificateMetadataFilter union as an object holding the one key of its variant;
 * enums go as their wire value.
 */
internal fun serializeAcmCertificateMetadataFilterDocument(serializer: Serializer, input: AcmCertificateMetadataFilter) {
    // The field kinds follow the variant payloads: Enum for variants holding an enum, and Boolean
    // for Exported and InUse. The JSON name on each descriptor is the key that is written.
    val EXPORTOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ExportOption"))
    val EXPORTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Exported"))
    val INUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("InUse"))
    val MANAGEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ManagedBy"))
    val RENEWALSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RenewalStatus"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val VALIDATIONMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ValidationMethod"))
    // Every variant's descriptor is registered even though only one field is ever written, so the
    // object descriptor covers every key the union can produce.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPORTOPTION_DESCRIPTOR)
        field(EXPORTED_DESCRIPTOR)
        field(INUSE_DESCRIPTOR)
        field(MANAGEDBY_DESCRIPTOR)
        field(RENEWALSTATUS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(VALIDATIONMETHOD_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Example: Exported(true) writes {"Exported":true} and InUse(false) writes
        // {"InUse":false}. An enum variant writes input.value.value, which is the enum's wire
        // string and not its toString name.
        when (input) {
            is AcmCertificateMetadataFilter.ExportOption -> field(EXPORTOPTION_DESCRIPTOR, input.value.value)
            is AcmCertificateMetadataFilter.Exported -> field(EXPORTED_DESCRIPTOR, input.value)
            is AcmCertificateMetadataFilter.InUse -> field(INUSE_DESCRIPTOR, input.value)
            is AcmCertificateMetadataFilter.ManagedBy -> field(MANAGEDBY_DESCRIPTOR, input.value.value)
            is AcmCertificateMetadataFilter.RenewalStatus -> field(RENEWALSTATUS_DESCRIPTOR, input.value.value)
            is AcmCertificateMetadataFilter.Status -> field(STATUS_DESCRIPTOR, input.value.value)
            is AcmCertificateMetadataFilter.Type -> field(TYPE_DESCRIPTOR, input.value.value)
            is AcmCertificateMetadataFilter.ValidationMethod -> field(VALIDATIONMETHOD_DESCRIPTOR, input.value.value)
            is AcmCertificateMetadataFilter.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
