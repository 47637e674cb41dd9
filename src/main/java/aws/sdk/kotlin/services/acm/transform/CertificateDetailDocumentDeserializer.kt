/*
 * Reads one CertificateDetail object from a JSON stream and returns it built. Each JSON key has a
 * field descriptor, and all of them are registered in one object descriptor so the struct reader
 * can report which known field comes next. Each value goes to a builder property: scalars are read
 * as strings, enums and timestamps are converted from those strings, and lists and nested objects
 * go to the matching document readers in the serde package. When the object ends, the builder's
 * correctErrors and then build run, in that order.
 */
package aws.sdk.kotlin.services.acm.transform

import aws.sdk.kotlin.services.acm.model.CertificateDetail
import aws.sdk.kotlin.services.acm.model.CertificateStatus
import aws.sdk.kotlin.services.acm.model.CertificateType
import aws.sdk.kotlin.services.acm.model.FailureReason
import aws.sdk.kotlin.services.acm.model.KeyAlgorithm
import aws.sdk.kotlin.services.acm.model.RenewalEligibility
import aws.sdk.kotlin.services.acm.model.RevocationReason
import aws.sdk.kotlin.services.acm.serde.deserializeCertificateOptionsDocument
import aws.sdk.kotlin.services.acm.serde.deserializeDomainValidationDocument
import aws.sdk.kotlin.services.acm.serde.deserializeExtendedKeyUsageDocument
import aws.sdk.kotlin.services.acm.serde.deserializeKeyUsageDocument
import aws.sdk.kotlin.services.acm.serde.deserializeRenewalSummaryDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The caller must leave the deserializer positioned at the start of a JSON object. Nested readers
 * are given this same deserializer, so they consume their part of the stream in place.
 */
fun deserializeCertificateDetailDocument(deserializer: Deserializer): CertificateDetail {
    // Keys absent from the JSON leave their builder properties unset. A key that appears twice is
    // assigned twice, so the later value wins.
    val builder = CertificateDetail.Builder()
    // Descriptors are built on every call and pair the serial kind with the exact JSON key; a key
    // that differs only in case from these names would not match.
    val CERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateArn"))
    val CERTIFICATEAUTHORITYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateAuthorityArn"))
    // Timestamp fields are declared with the Timestamp kind here, but the loop below reads them as
    // strings.
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainName"))
    // The List kind marks keys whose values the loop reads through deserializeList with a
    // per-element reader.
    val DOMAINVALIDATIONOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DomainValidationOptions"))
    val EXTENDEDKEYUSAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ExtendedKeyUsages"))
    val FAILUREREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("FailureReason"))
    val IMPORTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ImportedAt"))
    val INUSEBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InUseBy"))
    val ISSUEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("IssuedAt"))
    val ISSUER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Issuer"))
    val KEYALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("KeyAlgorithm"))
    val KEYUSAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("KeyUsages"))
    val NOTAFTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("NotAfter"))
    val NOTBEFORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("NotBefore"))
    // The Struct kind marks the two nested objects, Options and RenewalSummary, which have their
    // own document readers.
    val OPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Options"))
    val RENEWALELIGIBILITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RenewalEligibility"))
    val RENEWALSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RenewalSummary"))
    val REVOCATIONREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RevocationReason"))
    val REVOKEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("RevokedAt"))
    val SERIAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Serial"))
    val SIGNATUREALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SignatureAlgorithm"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val SUBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Subject"))
    val SUBJECTALTERNATIVENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SubjectAlternativeNames"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))

    // Every descriptor must be registered here for findNextFieldIndex to report its index; one
    // left out would not match in the loop and would fall to the skip branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEARN_DESCRIPTOR)
        field(CERTIFICATEAUTHORITYARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DOMAINNAME_DESCRIPTOR)
        field(DOMAINVALIDATIONOPTIONS_DESCRIPTOR)
        field(EXTENDEDKEYUSAGES_DESCRIPTOR)
        field(FAILUREREASON_DESCRIPTOR)
        field(IMPORTEDAT_DESCRIPTOR)
        field(INUSEBY_DESCRIPTOR)
        field(ISSUEDAT_DESCRIPTOR)
        field(ISSUER_DESCRIPTOR)
        field(KEYALGORITHM_DESCRIPTOR)
        field(KEYUSAGES_DESCRIPTOR)
        field(NOTAFTER_DESCRIPTOR)
        field(NOTBEFORE_DESCRIPTOR)
        field(OPTIONS_DESCRIPTOR)
        field(RENEWALELIGIBILITY_DESCRIPTOR)
        field(RENEWALSUMMARY_DESCRIPTOR)
        field(REVOCATIONREASON_DESCRIPTOR)
        field(REVOKEDAT_DESCRIPTOR)
        field(SERIAL_DESCRIPTOR)
        field(SIGNATUREALGORITHM_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(SUBJECT_DESCRIPTOR)
        field(SUBJECTALTERNATIVENAMES_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    // The block runs inside the object's braces, and its calls read from the current position of
    // the stream.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label lets the null branch leave this loop from inside the when.
        loop@ while (true) {
            // findNextFieldIndex returns the index of the next known key, some other value for an
            // unknown key, or null once the object has no more keys.
            when (findNextFieldIndex()) {
                // String fields go straight into the builder, with no trimming or checks on what
                // they contain.
                CERTIFICATEARN_DESCRIPTOR.index -> builder.certificateArn = deserializeString()
                        CERTIFICATEAUTHORITYARN_DESCRIPTOR.index -> builder.certificateAuthorityArn = deserializeString()
                        // The timestamp is read as text and handed to Instant.fromEpochSeconds, so
                        // its value must be in a form that call accepts or the read fails here.
                        CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeString().let{Instant.fromEpochSeconds(it)}
                        DOMAINNAME_DESCRIPTOR.index -> builder.domainName = deserializeString()
                        // A key that is present with an empty array yields an empty list rather
                        // than leaving the property unset.
                        DOMAINVALIDATIONOPTIONS_DESCRIPTOR.index -> builder.domainValidationOptions =
                        deserializeList(DOMAINVALIDATIONOPTIONS_DESCRIPTOR) {
                            // The collection is rebuilt on each occurrence, so a repeated key
                            // replaces the earlier list and does not extend it.
                            val col0 = mutableListOf<aws.sdk.kotlin.services.acm.model.DomainValidation>()
                            while (hasNextElement()) {
                                // A null element still has to be consumed with deserializeNull, or
                                // the next hasNextElement would see the null token.
                                val el0 = if (nextHasValue()) { deserializeDomainValidationDocument(deserializer) } else { deserializeNull(); null }
                                // Null elements are dropped, so an array of three items with a
                                // null in the middle yields a two-item list.
                                if (el0 != null) { col0.add(el0) }
                            }
                            // The block's last expression is the list handed back by
                            // deserializeList and assigned to the builder.
                            col0
                        }
                        EXTENDEDKEYUSAGES_DESCRIPTOR.index -> builder.extendedKeyUsages =
                        deserializeList(EXTENDEDKEYUSAGES_DESCRIPTOR) {
                            val col1 = mutableListOf<aws.sdk.kotlin.services.acm.model.ExtendedKeyUsage>()
                            while (hasNextElement()) {
                                val el1 = if (nextHasValue()) { deserializeExtendedKeyUsageDocument(deserializer) } else { deserializeNull(); null }
                                if (el1 != null) { col1.add(el1) }
                            }
                            col1
                        }
                        // Enum members are read as strings and mapped with fromValue.
                        FAILUREREASON_DESCRIPTOR.index -> builder.failureReason = deserializeString().let { FailureReason.fromValue(it) }
                        IMPORTEDAT_DESCRIPTOR.index -> builder.importedAt = deserializeString().let{Instant.fromEpochSeconds(it)}
                        // InUseBy holds plain strings, so elements use deserializeString instead
                        // of a nested document reader; nulls are dropped as above.
                        INUSEBY_DESCRIPTOR.index -> builder.inUseBy =
                        deserializeList(INUSEBY_DESCRIPTOR) {
                            val col2 = mutableListOf<kotlin.String>()
                            while (hasNextElement()) {
                                val el2 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); null }
                                if (el2 != null) { col2.add(el2) }
                            }
                            col2
                        }
                        ISSUEDAT_DESCRIPTOR.index -> builder.issuedAt = deserializeString().let{Instant.fromEpochSeconds(it)}
                        ISSUER_DESCRIPTOR.index -> builder.issuer = deserializeString()
                        KEYALGORITHM_DESCRIPTOR.index -> builder.keyAlgorithm = deserializeString().let { KeyAlgorithm.fromValue(it) }
                        KEYUSAGES_DESCRIPTOR.index -> builder.keyUsages =
                        deserializeList(KEYUSAGES_DESCRIPTOR) {
                            val col3 = mutableListOf<aws.sdk.kotlin.services.acm.model.KeyUsage>()
                            while (hasNextElement()) {
                                val el3 = if (nextHasValue()) { deserializeKeyUsageDocument(deserializer) } else { deserializeNull(); null }
                                if (el3 != null) { col3.add(el3) }
                            }
                            col3
                        }
                        NOTAFTER_DESCRIPTOR.index -> builder.notAfter = deserializeString().let{Instant.fromEpochSeconds(it)}
                        NOTBEFORE_DESCRIPTOR.index -> builder.notBefore = deserializeString().let{Instant.fromEpochSeconds(it)}
                        // The nested object is read by its own reader from this deserializer,
                        // which leaves the stream after its closing brace so the loop can
                        // continue.
                        OPTIONS_DESCRIPTOR.index -> builder.options = deserializeCertificateOptionsDocument(deserializer)
                        RENEWALELIGIBILITY_DESCRIPTOR.index -> builder.renewalEligibility = deserializeString().let { RenewalEligibility.fromValue(it) }
                        // RenewalSummary follows the same nested-object path as Options.
                        RENEWALSUMMARY_DESCRIPTOR.index -> builder.renewalSummary = deserializeRenewalSummaryDocument(deserializer)
                        REVOCATIONREASON_DESCRIPTOR.index -> builder.revocationReason = deserializeString().let { RevocationReason.fromValue(it) }
                        REVOKEDAT_DESCRIPTOR.index -> builder.revokedAt = deserializeString().let{Instant.fromEpochSeconds(it)}
                        SERIAL_DESCRIPTOR.index -> builder.serial = deserializeString()
                        SIGNATUREALGORITHM_DESCRIPTOR.index -> builder.signatureAlgorithm = deserializeString()
                        STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { CertificateStatus.fromValue(it) }
                        SUBJECT_DESCRIPTOR.index -> builder.subject = deserializeString()
                        // SubjectAlternativeNames is read like InUseBy: strings kept in order,
                        // nulls removed.
                        SUBJECTALTERNATIVENAMES_DESCRIPTOR.index -> builder.subjectAlternativeNames =
                        deserializeList(SUBJECTALTERNATIVENAMES_DESCRIPTOR) {
                            val col4 = mutableListOf<kotlin.String>()
                            while (hasNextElement()) {
                                val el4 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); null }
                                if (el4 != null) { col4.add(el4) }
                            }
                            col4
                        }
                        // Type maps to CertificateType the same way the other enums do.
                        TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { CertificateType.fromValue(it) }
                        // null means the object is exhausted; any other unmatched index goes to
                        // skipValue, which consumes the unknown value so parsing stays aligned.
                        null -> break@loop
                        else -> skipValue()
                    }
                }
            }

    
    // correctErrors runs after every key has been read and before build, so it sees the full set
    // of values taken from the document.
    builder.correctErrors()
    // build turns the filled builder into the immutable CertificateDetail returned to the caller.
    return builder.build()
}
