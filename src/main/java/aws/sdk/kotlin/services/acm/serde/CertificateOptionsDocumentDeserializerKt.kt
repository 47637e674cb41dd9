/*
 * Reads a JSON object into a CertificateOptions value. Three enum field descriptors are registered
 * in one object descriptor. A loop then asks the deserializer for the index of the next known
 * field, reads each matched value as a string and converts it through that enum's fromValue before
 * storing it on a builder. Unknown fields are skipped, and once no fields remain the builder is
 * corrected and built.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.CertificateExport
import aws.sdk.kotlin.services.acm.model.CertificateOptions
import aws.sdk.kotlin.services.acm.model.CertificateTransparencyLoggingPreference
import aws.sdk.kotlin.services.acm.model.ValidationMethod
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCertificateOptionsDocument(deserializer: Deserializer): CertificateOptions {
    val builder = CertificateOptions.Builder()
    val CERTIFICATETRANSPARENCYLOGGINGPREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("CertificateTransparencyLoggingPreference"))
    val EXPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Export"))
    val VALIDATIONMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ValidationMethod"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATETRANSPARENCYLOGGINGPREFERENCE_DESCRIPTOR)
        field(EXPORT_DESCRIPTOR)
        field(VALIDATIONMETHOD_DESCRIPTOR)
    }
    // Fields may arrive in any order because each one is matched by its descriptor index. A field
    // that appears twice overwrites the value stored for it earlier.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CERTIFICATETRANSPARENCYLOGGINGPREFERENCE_DESCRIPTOR.index -> builder.certificateTransparencyLoggingPreference = CertificateTransparencyLoggingPreference.fromValue(deserializeString())
                EXPORT_DESCRIPTOR.index -> builder.export = CertificateExport.fromValue(deserializeString())
                VALIDATIONMETHOD_DESCRIPTOR.index -> builder.validationMethod = ValidationMethod.fromValue(deserializeString())
                // A null index means the object has no more fields, and this break is the only
                // exit from the loop. Fields that never appeared stay unset on the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every field has been read, and before build.
    builder.correctErrors()
    return builder.build()
}
