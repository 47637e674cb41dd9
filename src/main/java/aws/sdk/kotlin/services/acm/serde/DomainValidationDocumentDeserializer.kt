/*
 * Reads one JSON DomainValidation object member by member into a DomainValidation.Builder and
 * returns the built value. Each member descriptor pairs a serial kind with its JSON name, and
 * OBJ_DESCRIPTOR registers all of them for the struct read. The loop dispatches on the index the
 * deserializer reports for each member. It hands the HttpRedirect and ResourceRecord objects to
 * their own document deserializers and collects ValidationEmails into a list. Reading stops when
 * no member remains.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.DomainStatus
import aws.sdk.kotlin.services.acm.model.DomainValidation
import aws.sdk.kotlin.services.acm.model.ValidationMethod
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDomainValidationDocument(deserializer: Deserializer): DomainValidation {
    val builder = DomainValidation.Builder()
    // The when branches below match on the index each of these descriptors has in OBJ_DESCRIPTOR,
    // so a member only gets its own branch if its descriptor is registered there.
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainName"))
    val HTTPREDIRECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HttpRedirect"))
    val RESOURCERECORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResourceRecord"))
    val VALIDATIONDOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ValidationDomain"))
    val VALIDATIONEMAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ValidationEmails"))
    val VALIDATIONMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ValidationMethod"))
    val VALIDATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ValidationStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINNAME_DESCRIPTOR)
        field(HTTPREDIRECT_DESCRIPTOR)
        field(RESOURCERECORD_DESCRIPTOR)
        field(VALIDATIONDOMAIN_DESCRIPTOR)
        field(VALIDATIONEMAILS_DESCRIPTOR)
        field(VALIDATIONMETHOD_DESCRIPTOR)
        field(VALIDATIONSTATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives null once the object ends, which leaves the loop. Any index
            // that matches no branch goes to skipValue, which discards that value so reading stays
            // in step. A member that appears twice overwrites the earlier builder value.
            when (findNextFieldIndex()) {
                DOMAINNAME_DESCRIPTOR.index -> builder.domainName = deserializeString()
                // Nested objects are read by their own document deserializers, which take the same
                // deserializer and continue from its current position.
                HTTPREDIRECT_DESCRIPTOR.index -> builder.httpRedirect = deserializeHttpRedirectDocument(deserializer)
                RESOURCERECORD_DESCRIPTOR.index -> builder.resourceRecord = deserializeResourceRecordDocument(deserializer)
                VALIDATIONDOMAIN_DESCRIPTOR.index -> builder.validationDomain = deserializeString()
                // Each element must be a non-null string. For a list such as ["x", null], the
                // second element raises DeserializationException rather than being dropped.
                VALIDATIONEMAILS_DESCRIPTOR.index -> builder.validationEmails =
                    deserializer.deserializeList(VALIDATIONEMAILS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'ValidationEmails'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                // Both enum members arrive as plain JSON strings and are turned into enum values
                // through fromValue.
                VALIDATIONMETHOD_DESCRIPTOR.index -> builder.validationMethod = ValidationMethod.fromValue(deserializeString())
                VALIDATIONSTATUS_DESCRIPTOR.index -> builder.validationStatus = DomainStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs on the builder only after every member has been read, and before build.
    builder.correctErrors()
    return builder.build()
}
