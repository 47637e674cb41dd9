/*
 * Reads one JSON object describing a certificate summary from a smithy Deserializer and returns a
 * CertificateSummary built from it. Each member gets a field descriptor pairing its serial kind
 * with its JSON key, and all are registered in one object descriptor so the struct reader can map
 * incoming keys to field indices. A loop then asks for the next field index, decodes the value
 * into the builder, and stops when the object ends. Enum members are read as strings and converted
 * by each enum's fromValue. After the loop, correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.CertificateExport
import aws.sdk.kotlin.services.acm.model.CertificateKeyPairOrigin
import aws.sdk.kotlin.services.acm.model.CertificateManagedBy
import aws.sdk.kotlin.services.acm.model.CertificateStatus
import aws.sdk.kotlin.services.acm.model.CertificateSummary
import aws.sdk.kotlin.services.acm.model.CertificateType
import aws.sdk.kotlin.services.acm.model.ExtendedKeyUsageName
import aws.sdk.kotlin.services.acm.model.KeyAlgorithm
import aws.sdk.kotlin.services.acm.model.KeyUsageName
import aws.sdk.kotlin.services.acm.model.RenewalEligibility
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Fields missing from the input stay at the builder's defaults, and a key that appears twice is
 * decoded twice, with the later value overwriting the earlier one. Any exception thrown while
 * decoding a value propagates out, and no CertificateSummary is returned.
 */
public fun deserializeCertificateSummaryDocument(deserializer: Deserializer): CertificateSummary {
    val builder = CertificateSummary.Builder()
    // The JSON name in each descriptor is the exact key matched in the input, so changing a string
    // here changes which key is read into the paired builder property below.
    val certificateArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateArn"))
    val certificateKeyPairOriginDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("CertificateKeyPairOrigin"))
    val createdAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val domainNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainName"))
    val exportOptionDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ExportOption"))
    val exportedDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Exported"))
    val extendedKeyUsagesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ExtendedKeyUsages"))
    val hasAdditionalSubjectAlternativeNamesDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("HasAdditionalSubjectAlternativeNames"))
    val importedAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ImportedAt"))
    val inUseDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("InUse"))
    val issuedAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("IssuedAt"))
    val keyAlgorithmDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("KeyAlgorithm"))
    val keyUsagesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("KeyUsages"))
    val managedByDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ManagedBy"))
    val notAfterDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("NotAfter"))
    val notBeforeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("NotBefore"))
    val renewalEligibilityDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RenewalEligibility"))
    val revokedAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("RevokedAt"))
    val statusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val subjectAlternativeNameSummariesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SubjectAlternativeNameSummaries"))
    val typeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    // Registering a descriptor with field is what lets findNextFieldIndex report its index; a
    // descriptor created above but left out of this block would never match a branch, and its key
    // would be skipped.
    val objDescriptor = SdkObjectDescriptor.build {
        field(certificateArnDescriptor)
        field(certificateKeyPairOriginDescriptor)
        field(createdAtDescriptor)
        field(domainNameDescriptor)
        field(exportOptionDescriptor)
        field(exportedDescriptor)
        field(extendedKeyUsagesDescriptor)
        field(hasAdditionalSubjectAlternativeNamesDescriptor)
        field(importedAtDescriptor)
        field(inUseDescriptor)
        field(issuedAtDescriptor)
        field(keyAlgorithmDescriptor)
        field(keyUsagesDescriptor)
        field(managedByDescriptor)
        field(notAfterDescriptor)
        field(notBeforeDescriptor)
        field(renewalEligibilityDescriptor)
        field(revokedAtDescriptor)
        field(statusDescriptor)
        field(subjectAlternativeNameSummariesDescriptor)
        field(typeDescriptor)
    }

    // The block runs with the struct's field iterator as receiver, so the unqualified
    // findNextFieldIndex, deserializeString, deserializeBoolean and skipValue calls act on the
    // current field of this object.
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // Unrecognized keys fall to the else branch, where skipValue discards their value so
            // parsing continues with the next key instead of failing.
            when (findNextFieldIndex()) {
                certificateArnDescriptor.index -> builder.certificateArn = deserializeString()
                // The value arrives as a JSON string and is converted with fromValue, the same
                // pattern used for every Enum-kind descriptor in this function.
                certificateKeyPairOriginDescriptor.index -> builder.certificateKeyPairOrigin = CertificateKeyPairOrigin.fromValue(deserializeString())
                // All six timestamp members are read as numeric epoch seconds, not as formatted
                // date strings.
                createdAtDescriptor.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                domainNameDescriptor.index -> builder.domainName = deserializeString()
                exportOptionDescriptor.index -> builder.exportOption = CertificateExport.fromValue(deserializeString())
                exportedDescriptor.index -> builder.exported = deserializeBoolean()
                // The list is read with the outer deserializer at the current position, and the
                // lambda builds a fresh list each time, so a repeated key replaces the list rather
                // than appending to it.
                extendedKeyUsagesDescriptor.index -> builder.extendedKeyUsages = deserializer.deserializeList(extendedKeyUsagesDescriptor) {
                    val col0 = mutableListOf<ExtendedKeyUsageName>()
                    while (hasNextElement()) {
                        // A JSON null element makes nextHasValue false, and the function throws
                        // instead of storing null: for an array with a valid string followed by
                        // null, the whole call fails and nothing is built.
                        val el0 = if (nextHasValue()) {
                            ExtendedKeyUsageName.fromValue(deserializeString())
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'ExtendedKeyUsages'.")
                        }
                        col0.add(el0)
                    }
                    // An empty JSON array returns an empty list here, so the builder property
                    // becomes an empty list rather than staying unset.
                    col0
                }

                hasAdditionalSubjectAlternativeNamesDescriptor.index -> builder.hasAdditionalSubjectAlternativeNames = deserializeBoolean()
                importedAtDescriptor.index -> builder.importedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                inUseDescriptor.index -> builder.inUse = deserializeBoolean()
                issuedAtDescriptor.index -> builder.issuedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                keyAlgorithmDescriptor.index -> builder.keyAlgorithm = KeyAlgorithm.fromValue(deserializeString())
                // Same element rule as ExtendedKeyUsages: each element is converted by
                // KeyUsageName.fromValue, and any null element aborts deserialization.
                keyUsagesDescriptor.index -> builder.keyUsages = deserializer.deserializeList(keyUsagesDescriptor) {
                    val col0 = mutableListOf<KeyUsageName>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            KeyUsageName.fromValue(deserializeString())
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'KeyUsages'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }

                managedByDescriptor.index -> builder.managedBy = CertificateManagedBy.fromValue(deserializeString())
                notAfterDescriptor.index -> builder.notAfter = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                notBeforeDescriptor.index -> builder.notBefore = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                renewalEligibilityDescriptor.index -> builder.renewalEligibility = RenewalEligibility.fromValue(deserializeString())
                revokedAtDescriptor.index -> builder.revokedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                statusDescriptor.index -> builder.status = CertificateStatus.fromValue(deserializeString())
                // Elements here are kept as plain strings with no enum conversion, but a null
                // element still throws.
                subjectAlternativeNameSummariesDescriptor.index -> builder.subjectAlternativeNameSummaries = deserializer.deserializeList(subjectAlternativeNameSummariesDescriptor) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'SubjectAlternativeNameSummaries'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }

                typeDescriptor.index -> builder.type = CertificateType.fromValue(deserializeString())
                // A null index means the object has no more fields; the labeled break leaves the
                // while loop, which otherwise would never end.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after every field has been read, so it sees the final values,
    // including members the input never set.
    builder.correctErrors()
    // The returned summary holds only the values decoded above or left by correctErrors.
    return builder.build()
}
