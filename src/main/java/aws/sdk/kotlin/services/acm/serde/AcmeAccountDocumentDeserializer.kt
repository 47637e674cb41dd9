/*
 * Parses one JSON object into an AcmeAccount by walking its keys in input order and setting the
 * matching builder member. Descriptors are made on each call and registered in an object
 * descriptor, and findNextFieldIndex maps each key to a descriptor index. The Contacts array is
 * read element by element. Once the object ends, the builder goes through correctErrors and then
 * build.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.AcmeAccount
import aws.sdk.kotlin.services.acm.model.AcmeAccountStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one JSON object into an AcmeAccount; members absent from the input stay unset.
 */
internal fun deserializeAcmeAccountDocument(deserializer: Deserializer): AcmeAccount {
    val builder = AcmeAccount.Builder()
    val accountUrlDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountUrl"))
    val acmeExternalAccountBindingArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AcmeExternalAccountBindingArn"))
    val contactsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Contacts"))
    val createdAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val publicKeyThumbprintDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PublicKeyThumbprint"))
    val statusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    // Only keys registered here can be matched by findNextFieldIndex.
    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(accountUrlDescriptor)
    descriptorBuilder.field(acmeExternalAccountBindingArnDescriptor)
    descriptorBuilder.field(contactsDescriptor)
    descriptorBuilder.field(createdAtDescriptor)
    descriptorBuilder.field(publicKeyThumbprintDescriptor)
    descriptorBuilder.field(statusDescriptor)
    val objDescriptor = descriptorBuilder.build()
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // Each pass handles one key. A repeated key is assigned again, so the last occurrence
            // wins. A key that matches no descriptor has its value skipped.
            when (findNextFieldIndex()) {
                accountUrlDescriptor.index -> builder.accountUrl = deserializeString()
                acmeExternalAccountBindingArnDescriptor.index -> builder.acmeExternalAccountBindingArn = deserializeString()
                // An empty array gives an empty list, while an absent key leaves contacts null.
                // Example: ["a", null] adds "a" and then throws on the null.
                contactsDescriptor.index -> builder.contacts =
                    deserializer.deserializeList(contactsDescriptor) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // null elements are not allowed in this list
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Contacts'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                // The value is read as seconds since the Unix epoch, so 90 becomes 90 seconds past
                // it.
                createdAtDescriptor.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                publicKeyThumbprintDescriptor.index -> builder.publicKeyThumbprint = deserializeString()
                statusDescriptor.index -> builder.status = AcmeAccountStatus.fromValue(deserializeString())
                // Null means the object has no more keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
