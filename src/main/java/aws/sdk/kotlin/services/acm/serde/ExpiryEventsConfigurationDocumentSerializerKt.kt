/*
 * Writes an ExpiryEventsConfiguration as a JSON object holding one optional integer field,
 * DaysBeforeExpiry.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.ExpiryEventsConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeExpiryEventsConfigurationDocument(serializer: Serializer, input: ExpiryEventsConfiguration) {
    val daysBeforeExpiryDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DaysBeforeExpiry"))
    val ExpiryEventsConfigurationDescriptor = SdkObjectDescriptor.build {
        field(daysBeforeExpiryDescriptor)
    }
    serializer.serializeStruct(ExpiryEventsConfigurationDescriptor) {
        // A null daysBeforeExpiry leaves the key out entirely, giving an empty object {} rather
        // than a JSON null, while a value of 0 is still written.
        input.daysBeforeExpiry?.let { field(daysBeforeExpiryDescriptor, it) }
    }
}
