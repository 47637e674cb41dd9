/*
 * Decodes one PrevalidationDetails object by looping over its keys and handing each nested member
 * to its own document deserializer. Both nested readers get the same deserializer, so each
 * consumes its object in place and the loop carries on with the key that follows it.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.PrevalidationDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into PrevalidationDetails; members absent from the input stay unset.
 */
internal fun deserializePrevalidationDetailsDocument(deserializer: Deserializer): PrevalidationDetails {
    val builder = PrevalidationDetails.Builder()
    val HTTPREDIRECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HttpRedirect"))
    val RESOURCERECORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResourceRecord"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HTTPREDIRECT_DESCRIPTOR)
        field(RESOURCERECORD_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If a key is repeated, it is read again and the later value replaces the earlier
                // one in the builder; keys not described here go to the else branch and are
                // skipped.
                HTTPREDIRECT_DESCRIPTOR.index -> builder.httpRedirect = deserializeHttpRedirectDocument(deserializer)
                RESOURCERECORD_DESCRIPTOR.index -> builder.resourceRecord = deserializeResourceRecordDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
