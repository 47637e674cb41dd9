/*
 * Reads one HttpRedirect object from a deserializer the caller is already walking; RedirectFrom
 * and RedirectTo are copied into the model as strings.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.HttpRedirect
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one HttpRedirect object: the URL to serve and the URL it redirects to.
 */
internal fun deserializeHttpRedirectDocument(deserializer: Deserializer): HttpRedirect {
    val builder = HttpRedirect.Builder()
    val REDIRECTFROM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RedirectFrom"))
    val REDIRECTTO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RedirectTo"))
    // Only these two keys are matched; any others are skipped by the loop below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REDIRECTFROM_DESCRIPTOR)
        field(REDIRECTTO_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The order of keys does not matter: for {"RedirectTo":"/b","RedirectFrom":"/a"},
                // redirectFrom becomes "/a" and redirectTo becomes "/b".
                REDIRECTFROM_DESCRIPTOR.index -> builder.redirectFrom = deserializeString()
                REDIRECTTO_DESCRIPTOR.index -> builder.redirectTo = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs before build even when neither key was present.
    builder.correctErrors()
    return builder.build()
}
