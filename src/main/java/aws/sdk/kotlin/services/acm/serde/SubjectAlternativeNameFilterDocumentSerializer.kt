/*
 * Writes a SubjectAlternativeNameFilter union into a serializer the caller owns. The when over the
 * variants picks DnsName, whose value serializeDnsNameFilterDocument writes as a nested object
 * under the DnsName key.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.SubjectAlternativeNameFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the SubjectAlternativeNameFilter union as an object holding the one key of its variant.
 */
internal fun serializeSubjectAlternativeNameFilterDocument(serializer: Serializer, input: SubjectAlternativeNameFilter) {
    val DNSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DnsName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DNSNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // SdkUnknown has no key to write, so it throws a SerializationException instead of
        // producing an empty object; any new variant needs its own branch and descriptor here.
        when (input) {
            is SubjectAlternativeNameFilter.DnsName -> field(DNSNAME_DESCRIPTOR, input.value, ::serializeDnsNameFilterDocument)
            is SubjectAlternativeNameFilter.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
