/*
 * Converts one JSON object describing certificate metadata into an AcmCertificateMetadata. A
 * descriptor is made for each known key and registered on an object descriptor. The object's keys
 * are then walked with findNextFieldIndex, and each one is sent to a typed read: strings,
 * booleans, epoch-second instants, or enums parsed from their string form. Unknown keys are
 * skipped. The caller supplies the deserializer, which must be positioned at the start of the
 * object. After the loop the builder is corrected and built.
 */
@file:JvmName("AcmCertificateMetadataDocumentDeserializerKt")

package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.AcmCertificateMetadata
import aws.sdk.kotlin.services.acm.model.CertificateExport
import aws.sdk.kotlin.services.acm.model.CertificateKeyPairOrigin
import aws.sdk.kotlin.services.acm.model.CertificateManagedBy
import aws.sdk.kotlin.services.acm.model.CertificateStatus
import aws.sdk.kotlin.services.acm.model.CertificateType
import aws.sdk.kotlin.services.acm.model.RenewalEligibility
import aws.sdk.kotlin.services.acm.model.RenewalStatus
import aws.sdk.kotlin.services.acm.model.ValidationMethod
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Each call returns a new AcmCertificateMetadata. The caller keeps ownership of the deserializer,
 * and this call advances it past the whole object.
 */
internal fun deserializeAcmCertificateMetadataDocument(deserializer: Deserializer): AcmCertificateMetadata {
    val builder = AcmCertificateMetadata.Builder()

    // SerialKind states how each value is encoded in the JSON. Enum members are still read as
    // strings, Timestamp members as numbers of epoch seconds, and the rest as plain strings or
    // booleans.
    val ACMEACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AcmeAccountId"))
    val ACMEENDPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AcmeEndpointArn"))
    val CERTIFICATEKEYPAIRORIGIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("CertificateKeyPairOrigin"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val EXPORTOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ExportOption"))
    val EXPORTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Exported"))
    val IMPORTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ImportedAt"))
    val INUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("InUse"))
    val ISSUEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("IssuedAt"))
    val MANAGEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ManagedBy"))
    val RENEWALELIGIBILITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RenewalEligibility"))
    val RENEWALSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RenewalStatus"))
    val REVOKEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("RevokedAt"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val VALIDATIONMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ValidationMethod"))
    // Only descriptors registered here are recognized by findNextFieldIndex. A new member needs
    // both a descriptor in this list and a matching branch in the loop below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.Builder().apply {
        field(ACMEACCOUNTID_DESCRIPTOR)
        field(ACMEENDPOINTARN_DESCRIPTOR)
        field(CERTIFICATEKEYPAIRORIGIN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(EXPORTOPTION_DESCRIPTOR)
        field(EXPORTED_DESCRIPTOR)
        field(IMPORTEDAT_DESCRIPTOR)
        field(INUSE_DESCRIPTOR)
        field(ISSUEDAT_DESCRIPTOR)
        field(MANAGEDBY_DESCRIPTOR)
        field(RENEWALELIGIBILITY_DESCRIPTOR)
        field(RENEWALSTATUS_DESCRIPTOR)
        field(REVOKEDAT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(VALIDATIONMETHOD_DESCRIPTOR)
    }.build()

    // Keys are read in whatever order the JSON has them. Each branch assigns to the builder, so a
    // key that appears twice overwrites its earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACMEACCOUNTID_DESCRIPTOR.index -> builder.acmeAccountId = deserializeString()
                ACMEENDPOINTARN_DESCRIPTOR.index -> builder.acmeEndpointArn = deserializeString()
                // Enum members arrive as strings and are converted by the type's fromValue. For
                // example, "Status": "ISSUED" makes deserializeString() return "ISSUED", which is
                // then passed to CertificateStatus.fromValue.
                CERTIFICATEKEYPAIRORIGIN_DESCRIPTOR.index -> builder.certificateKeyPairOrigin = deserializeString()
                        .let { CertificateKeyPairOrigin.fromValue(it) }
                // All four timestamps are read as epoch seconds. For example, 86400 becomes an
                // instant one day after the Unix epoch, and a fractional part keeps sub-second
                // precision.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EXPORTOPTION_DESCRIPTOR.index -> builder.exportOption = deserializeString()
                        .let { CertificateExport.fromValue(it) }
                // Exported and InUse are JSON booleans and are stored on the builder as read.
                EXPORTED_DESCRIPTOR.index -> builder.exported = deserializeBoolean()
                IMPORTEDAT_DESCRIPTOR.index -> builder.importedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                INUSE_DESCRIPTOR.index -> builder.inUse = deserializeBoolean()
                ISSUEDAT_DESCRIPTOR.index -> builder.issuedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                MANAGEDBY_DESCRIPTOR.index -> builder.managedBy = deserializeString()
                        .let { CertificateManagedBy.fromValue(it) }
                RENEWALELIGIBILITY_DESCRIPTOR.index -> builder.renewalEligibility = deserializeString()
                        .let { RenewalEligibility.fromValue(it) }
                RENEWALSTATUS_DESCRIPTOR.index -> builder.renewalStatus = deserializeString()
                        .let { RenewalStatus.fromValue(it) }
                REVOKEDAT_DESCRIPTOR.index -> builder.revokedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                        .let { CertificateStatus.fromValue(it) }
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                        .let { CertificateType.fromValue(it) }
                VALIDATIONMETHOD_DESCRIPTOR.index -> builder.validationMethod = deserializeString()
                        .let { ValidationMethod.fromValue(it) }
                // A null index means the object has no more keys. Any other unrecognized index has
                // its value skipped, so the reader stays positioned at the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after the whole object has been consumed. Members absent from the JSON are
    // still unset on the builder at this point.
    builder.correctErrors()
    return builder.build()
}
