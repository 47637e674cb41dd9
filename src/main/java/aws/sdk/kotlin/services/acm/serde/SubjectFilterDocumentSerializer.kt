/*
 * Writes a SubjectFilter union into a serializer the caller owns. The CommonName variant's value
 * is written as a nested object by serializeCommonNameFilterDocument under the CommonName key.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.SubjectFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the SubjectFilter union as an object holding the one key of its variant.
 */
internal fun serializeSubjectFilterDocument(serializer: Serializer, input: SubjectFilter) {
    val COMMONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CommonName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMMONNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // SdkUnknown throws a SerializationException instead of writing an empty object; any added
        // variant needs its own branch and descriptor here.
        when (input) {
            is SubjectFilter.CommonName -> field(COMMONNAME_DESCRIPTOR, input.value, ::serializeCommonNameFilterDocument)
            is SubjectFilter.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
