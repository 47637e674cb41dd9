/*
 * Reads a JSON object into an ExpiryEventsConfiguration, setting only DaysBeforeExpiry from the
 * integer field of that name. Other keys are skipped until the field iterator reports the end of
 * the object. correctErrors is applied to the builder before build, so an absent field is handled
 * there rather than by this loop.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.ExpiryEventsConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeExpiryEventsConfigurationDocument(deserializer: Deserializer): ExpiryEventsConfiguration {
    val builder = ExpiryEventsConfiguration.Builder()
    val daysBeforeExpiryDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DaysBeforeExpiry"))
    val ExpiryEventsConfigurationDescriptor = SdkObjectDescriptor.build {
        field(daysBeforeExpiryDescriptor)
    }

    deserializer.deserializeStruct(ExpiryEventsConfigurationDescriptor) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                daysBeforeExpiryDescriptor.index -> builder.daysBeforeExpiry = deserializeInt()
                // A null index marks the end of the object and exits the labelled loop; any
                // unmatched index falls to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
