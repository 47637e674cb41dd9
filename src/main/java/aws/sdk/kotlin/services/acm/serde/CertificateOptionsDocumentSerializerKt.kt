/*
 * Writes a CertificateOptions value as a JSON object with three optional enum fields, using the
 * same JSON names the matching deserializer looks for. Each enum is written as its value string,
 * so the reading side can turn that text back into an enum with fromValue.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.CertificateOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCertificateOptionsDocument(serializer: Serializer, input: CertificateOptions) {
    val CERTIFICATETRANSPARENCYLOGGINGPREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("CertificateTransparencyLoggingPreference"))
    val EXPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Export"))
    val VALIDATIONMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ValidationMethod"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATETRANSPARENCYLOGGINGPREFERENCE_DESCRIPTOR)
        field(EXPORT_DESCRIPTOR)
        field(VALIDATIONMETHOD_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out entirely rather than written as JSON null. An input with
        // all three properties unset therefore produces an object with no fields.
        input.certificateTransparencyLoggingPreference?.let {field(CERTIFICATETRANSPARENCYLOGGINGPREFERENCE_DESCRIPTOR,it.value) }
        input.export?.let {field(EXPORT_DESCRIPTOR,it.value) }
        input.validationMethod?.let {field(VALIDATIONMETHOD_DESCRIPTOR,it.value) }
    }
}
