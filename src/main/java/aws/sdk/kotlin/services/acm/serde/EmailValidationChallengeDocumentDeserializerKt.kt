/*
 * Reads a JSON object into an EmailValidationChallenge. It registers descriptors for
 * ValidationDomain and ValidationEmails, walks the object's fields and assigns each recognized one
 * to a builder. Unknown keys are skipped, and a null list element aborts parsing. correctErrors
 * runs on the builder before build.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.EmailValidationChallenge
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEmailValidationChallengeDocument(deserializer: Deserializer): EmailValidationChallenge {
    val builder = EmailValidationChallenge.Builder()
    val validationDomainDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ValidationDomain"))
    val validationEmailsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ValidationEmails"))
    val EmailValidationChallengeDescriptor = SdkObjectDescriptor.build {
        field(validationDomainDescriptor)
        field(validationEmailsDescriptor)
    }

    deserializer.deserializeStruct(EmailValidationChallengeDescriptor) {
        loop@while(true) {
            // findNextFieldIndex returns the matched descriptor's index, or null at the end of the
            // object; any other index belongs to a key outside the descriptor, which skipValue
            // discards so extra keys do not break parsing.
            when (findNextFieldIndex()) {
                validationDomainDescriptor.index -> builder.validationDomain = deserializeString()
                validationEmailsDescriptor.index -> builder.validationEmails = deserializer.deserializeList(validationEmailsDescriptor) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // nextHasValue is false for a JSON null element, so ["a", null] throws at
                        // the second element rather than putting a null into a list of String.
                        val el0 = if (nextHasValue()) deserializeString()
                        else throw DeserializationException("Invalid server response, missing required field from 'ValidationEmails'.")
                        col0.add(el0)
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
