/*
 * Writes an X509AttributeFilter union value as a JSON object holding exactly one member, chosen by
 * which subtype the input is. Field descriptors and the object descriptor are built inside the
 * call, then serializeStruct writes the single matching field. Nested members go to the Subject,
 * SubjectAlternativeName and TimestampRange serializers, and enum members are written through
 * their wrapped value.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.X509AttributeFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeX509AttributeFilterDocument(serializer: Serializer, input: X509AttributeFilter) {
    // Each JsonSerialName here is the exact JSON key written, so renaming one changes the wire
    // format.
    val EXTENDEDKEYUSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ExtendedKeyUsage"))
        val KEYALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("KeyAlgorithm"))
        val KEYUSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("KeyUsage"))
        // NotAfter and NotBefore share one struct shape, so both are handed to
        // serializeTimestampRangeDocument below.
        val NOTAFTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NotAfter"))
        val NOTBEFORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NotBefore"))
        val SERIALNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SerialNumber"))
        val SUBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Subject"))
        val SUBJECTALTERNATIVENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SubjectAlternativeName"))
    
    // All eight fields are registered, though any one call writes only one of them.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(EXTENDEDKEYUSAGE_DESCRIPTOR)
            field(KEYALGORITHM_DESCRIPTOR)
            field(KEYUSAGE_DESCRIPTOR)
            field(NOTAFTER_DESCRIPTOR)
            field(NOTBEFORE_DESCRIPTOR)
            field(SERIALNUMBER_DESCRIPTOR)
            field(SUBJECT_DESCRIPTOR)
            field(SUBJECTALTERNATIVENAME_DESCRIPTOR)
        }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // For example, a KeyUsage input writes input.value.value, the enum's wrapped value, under
        // the key KeyUsage and nothing else. SdkUnknown throws SerializationException instead of
        // emitting an empty object.
        when (input) {
            is X509AttributeFilter.Subject -> field(SUBJECT_DESCRIPTOR, input.value, ::serializeSubjectFilterDocument)
            is X509AttributeFilter.SubjectAlternativeName -> field(SUBJECTALTERNATIVENAME_DESCRIPTOR, input.value, ::serializeSubjectAlternativeNameFilterDocument)
            is X509AttributeFilter.ExtendedKeyUsage -> field(EXTENDEDKEYUSAGE_DESCRIPTOR, input.value.value)
            is X509AttributeFilter.KeyUsage -> field(KEYUSAGE_DESCRIPTOR, input.value.value)
            is X509AttributeFilter.KeyAlgorithm -> field(KEYALGORITHM_DESCRIPTOR, input.value.value)
            is X509AttributeFilter.SerialNumber -> field(SERIALNUMBER_DESCRIPTOR, input.value)
            is X509AttributeFilter.NotAfter -> field(NOTAFTER_DESCRIPTOR, input.value, ::serializeTimestampRangeDocument)
            is X509AttributeFilter.NotBefore -> field(NOTBEFORE_DESCRIPTOR, input.value, ::serializeTimestampRangeDocument)
            is X509AttributeFilter.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
