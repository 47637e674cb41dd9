/*
 * Writes a PublicCertificateAuthority as a struct whose only member is the AllowedKeyAlgorithms
 * list, with each algorithm written as its string value.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.PublicCertificateAuthority
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializePublicCertificateAuthorityDocument(serializer: Serializer, input: PublicCertificateAuthority) {
    val ALLOWEDKEYALGORITHMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AllowedKeyAlgorithms"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWEDKEYALGORITHMS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out of the struct entirely, while an empty list still writes
        // the field with no elements.
        if (input.allowedKeyAlgorithms != null) {
            listField(ALLOWEDKEYALGORITHMS_DESCRIPTOR) {
                for (el0 in input.allowedKeyAlgorithms) {
                    // Each algorithm is written by its value string, in the order it has in the
                    // input list.
                    serializeString(el0.value)
                }
            }
        }
    }
}
