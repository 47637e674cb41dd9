/*
 * Reads one JSON object from the deserializer into an AcmeAccountSummary. A local descriptor per
 * field is registered on an object descriptor, and a loop matches each field index the
 * deserializer reports against those descriptors, writing the decoded value into a builder. The
 * Contacts array is read element by element into a new list. After the object ends, the builder is
 * corrected and built, so the caller gets a finished summary.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.AcmeAccountStatus
import aws.sdk.kotlin.services.acm.model.AcmeAccountSummary
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeAcmeAccountSummaryDocument(deserializer: Deserializer): AcmeAccountSummary {
    val builder = AcmeAccountSummary.Builder()
    // The when branches below compare against these descriptors' indexes, so every descriptor
    // declared here must also be registered with descriptorBuilder.
    val accountUrlDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountUrl"))
    val acmeExternalAccountBindingArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AcmeExternalAccountBindingArn"))
    val contactsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Contacts"))
    val createdAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val publicKeyThumbprintDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PublicKeyThumbprint"))
    val statusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(accountUrlDescriptor)
    descriptorBuilder.field(acmeExternalAccountBindingArnDescriptor)
    descriptorBuilder.field(contactsDescriptor)
    descriptorBuilder.field(createdAtDescriptor)
    descriptorBuilder.field(publicKeyThumbprintDescriptor)
    descriptorBuilder.field(statusDescriptor)
    val objDescriptor = descriptorBuilder.build()
    deserializer.deserializeStruct(objDescriptor) {
        // Fields may arrive in any order. Each pass consumes exactly one field, and an unmatched
        // index goes to skipValue so the stream stays aligned with the next field.
        loop@while (true) {
            when (findNextFieldIndex()) {
                accountUrlDescriptor.index -> builder.accountUrl = deserializeString()
                acmeExternalAccountBindingArnDescriptor.index -> builder.acmeExternalAccountBindingArn = deserializeString()
                // A fresh list is built on each occurrence, so a repeated Contacts key replaces
                // the earlier list rather than appending to it.
                contactsDescriptor.index -> builder.contacts =
                    deserializer.deserializeList(contactsDescriptor) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // null entries are not allowed in this list
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Contacts'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                // A value such as 1.5 is read as one and a half seconds after the Unix epoch.
                createdAtDescriptor.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                publicKeyThumbprintDescriptor.index -> builder.publicKeyThumbprint = deserializeString()
                statusDescriptor.index -> builder.status = AcmeAccountStatus.fromValue(deserializeString())
                // A null index marks the end of the object; only this branch ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after parsing and before build(), so anything it sets on the builder is part of
    // the returned summary.
    builder.correctErrors()
    return builder.build()
}
