/*
 * Decodes one PublicCertificateAuthority object whose only known member is the
 * AllowedKeyAlgorithms list. The struct loop matches that key, and a nested list read turns each
 * string element into a KeyAlgorithm through fromValue. Any other key is skipped, and the builder
 * is built once the object ends.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.KeyAlgorithm
import aws.sdk.kotlin.services.acm.model.PublicCertificateAuthority
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a PublicCertificateAuthority; members absent from the input stay unset.
 */
internal fun deserializePublicCertificateAuthorityDocument(deserializer: Deserializer): PublicCertificateAuthority {
    val builder = PublicCertificateAuthority.Builder()
    val ALLOWEDKEYALGORITHMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AllowedKeyAlgorithms"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWEDKEYALGORITHMS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ALLOWEDKEYALGORITHMS_DESCRIPTOR.index -> builder.allowedKeyAlgorithms =
                    deserializer.deserializeList(ALLOWEDKEYALGORITHMS_DESCRIPTOR) {
                        // A new list is made for each occurrence of the key, so if the key appears
                        // twice the second array replaces the first instead of adding to it.
                        val col0 = ArrayList<KeyAlgorithm>()
                        while (hasNextElement()) {
                            // null elements are not allowed in this list
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AllowedKeyAlgorithms'.")
                            // Each element is read as a string and converted to the enum before it
                            // is stored.
                            col0.add(KeyAlgorithm.fromValue(deserializeString()))
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
