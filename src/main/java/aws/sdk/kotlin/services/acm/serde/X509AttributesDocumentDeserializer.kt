package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.ExtendedKeyUsageName
import aws.sdk.kotlin.services.acm.model.GeneralName
import aws.sdk.kotlin.services.acm.model.KeyAlgorithm
import aws.sdk.kotlin.services.acm.model.KeyUsageName
import aws.sdk.kotlin.services.acm.model.X509Attributes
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
 * Reads one X509Attributes object. Timestamps are epoch seconds; a null element in a list fails
 * the read.
 */
internal fun deserializeX509AttributesDocument(deserializer: Deserializer): X509Attributes {
    val builder = X509Attributes.Builder()
    val EXTENDEDKEYUSAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ExtendedKeyUsages"))
    val ISSUER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Issuer"))
    val KEYALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("KeyAlgorithm"))
    val KEYUSAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("KeyUsages"))
    val NOTAFTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("NotAfter"))
    val NOTBEFORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("NotBefore"))
    val SERIALNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SerialNumber"))
    val SUBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Subject"))
    val SUBJECTALTERNATIVENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SubjectAlternativeNames"))
    // Branch indexes come from this descriptor. A field has to be registered here for its branch
    // below to match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXTENDEDKEYUSAGES_DESCRIPTOR)
        field(ISSUER_DESCRIPTOR)
        field(KEYALGORITHM_DESCRIPTOR)
        field(KEYUSAGES_DESCRIPTOR)
        field(NOTAFTER_DESCRIPTOR)
        field(NOTBEFORE_DESCRIPTOR)
        field(SERIALNUMBER_DESCRIPTOR)
        field(SUBJECT_DESCRIPTOR)
        field(SUBJECTALTERNATIVENAMES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each list is built fresh for its key, so a repeated key replaces the earlier
                // list instead of adding to it. An empty array gives an empty list, not null.
                EXTENDEDKEYUSAGES_DESCRIPTOR.index -> builder.extendedKeyUsages = deserializer.deserializeList(EXTENDEDKEYUSAGES_DESCRIPTOR) {
                    val col0 = mutableListOf<ExtendedKeyUsageName>()
                    while (hasNextElement()) {
                        // An explicit null element fails the whole read instead of being dropped.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ExtendedKeyUsages'.")
                        col0.add(ExtendedKeyUsageName.fromValue(deserializeString()))
                    }
                    col0
                }
                // Issuer and Subject share one reader. It gets the outer deserializer and
                // continues from the current position.
                ISSUER_DESCRIPTOR.index -> builder.issuer = deserializeDistinguishedNameDocument(deserializer)
                KEYALGORITHM_DESCRIPTOR.index -> builder.keyAlgorithm = KeyAlgorithm.fromValue(deserializeString())
                KEYUSAGES_DESCRIPTOR.index -> builder.keyUsages = deserializer.deserializeList(KEYUSAGES_DESCRIPTOR) {
                    val col0 = mutableListOf<KeyUsageName>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'KeyUsages'.")
                        col0.add(KeyUsageName.fromValue(deserializeString()))
                    }
                    col0
                }
                // NotAfter and NotBefore are read as epoch seconds, so a value of 60 is one minute
                // past the Unix epoch.
                NOTAFTER_DESCRIPTOR.index -> builder.notAfter = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NOTBEFORE_DESCRIPTOR.index -> builder.notBefore = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                SERIALNUMBER_DESCRIPTOR.index -> builder.serialNumber = deserializeString()
                SUBJECT_DESCRIPTOR.index -> builder.subject = deserializeDistinguishedNameDocument(deserializer)
                // Each name in the list is read as a nested object by its own reader.
                SUBJECTALTERNATIVENAMES_DESCRIPTOR.index -> builder.subjectAlternativeNames = deserializer.deserializeList(SUBJECTALTERNATIVENAMES_DESCRIPTOR) {
                    val col0 = mutableListOf<GeneralName>()
                    while (hasNextElement()) {
                        // As with the other lists, a null entry fails the read rather than being
                        // skipped.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'SubjectAlternativeNames'.")
                        col0.add(deserializeGeneralNameDocument(deserializer))
                    }
                    col0
                }
                // The loop stops only when the object has no more fields. Keys not listed above
                // are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Members absent from the body stay unset in the builder.
    builder.correctErrors()
    return builder.build()
}
