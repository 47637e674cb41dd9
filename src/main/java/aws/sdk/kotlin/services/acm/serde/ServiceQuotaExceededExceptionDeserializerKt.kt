/*
 * Reads the JSON body of a service-quota error into the exception builder, keeping only the
 * "message" key.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.ServiceQuotaExceededException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServiceQuotaExceededExceptionError(
    builder: ServiceQuotaExceededException.Builder,
    payload: ByteArray
) {

        val deserializer = JsonDeserializer(payload)

        // Matches the lowercase key "message".
        val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,JsonSerialName("message"))

        val objBuilder = SdkObjectDescriptor.Builder()

        objBuilder.field(MESSAGE_DESCRIPTOR)

        val OBJ_DESCRIPTOR = objBuilder.build()

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {

        loop@while(true) {
                // The loop ends when findNextFieldIndex returns null at the end of the object.
                // Other keys are skipped with skipValue, and a repeated "message" key overwrites
                // the earlier value.
                when (findNextFieldIndex()) {
                    MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()

                        null -> break@loop
                        else -> skipValue()
                    }
                }
            }
        }
