/*
 * Reads one JSON object into an AcmeEndpoint by matching each key against registered field
 * descriptors and filling a shared builder. Scalar and enum members are read inline, and the
 * certificate authority object is delegated to its own reader. CertificateTags is a JSON array
 * whose elements are each read as a Tag object, and any null element is rejected. Unrecognised
 * keys are skipped, and building happens only once the whole object has been consumed, so a
 * repeated key keeps its last value.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.AcmeAuthorizationBehavior
import aws.sdk.kotlin.services.acm.model.AcmeContact
import aws.sdk.kotlin.services.acm.model.AcmeEndpoint
import aws.sdk.kotlin.services.acm.model.AcmeEndpointStatus
import aws.sdk.kotlin.services.acm.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeAcmeEndpointDocument(deserializer: Deserializer): AcmeEndpoint {
    val builder = AcmeEndpoint.Builder()
    val ACMEENDPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AcmeEndpointArn"))
    val AUTHORIZATIONBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AuthorizationBehavior"))
    val CERTIFICATEAUTHORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CertificateAuthority"))
    val CERTIFICATETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CertificateTags"))
    val CONTACT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Contact"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val ENDPOINTURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndpointUrl"))
    val FAILUREREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FailureReason"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACMEENDPOINTARN_DESCRIPTOR)
        field(AUTHORIZATIONBEHAVIOR_DESCRIPTOR)
        field(CERTIFICATEAUTHORITY_DESCRIPTOR)
        field(CERTIFICATETAGS_DESCRIPTOR)
        field(CONTACT_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(ENDPOINTURL_DESCRIPTOR)
        field(FAILUREREASON_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }
    // The loop ends only when findNextFieldIndex returns null at the end of the object; each pass
    // reads or skips exactly one value, so the stream stays in step with the keys.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACMEENDPOINTARN_DESCRIPTOR.index -> builder.acmeEndpointArn = deserializeString()
                // Enum members arrive as strings and are mapped through fromValue, so each one is
                // read with deserializeString rather than a separate enum call.
                AUTHORIZATIONBEHAVIOR_DESCRIPTOR.index -> builder.authorizationBehavior = AcmeAuthorizationBehavior.fromValue(deserializeString())
                CERTIFICATEAUTHORITY_DESCRIPTOR.index -> builder.certificateAuthority = deserializeCertificateAuthorityDocument(deserializer)
                // An empty JSON array produces an empty list rather than leaving certificateTags
                // unset. A null element, as in [tag, null], throws DeserializationException after
                // the first tag has been read, and the partial list is discarded.
                CERTIFICATETAGS_DESCRIPTOR.index -> builder.certificateTags =
                    deserializer.deserializeList(CERTIFICATETAGS_DESCRIPTOR) {
                        val col0 = ArrayList<Tag>()
                        while (hasNextElement()) {
                            // null elements are not allowed in this list
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'CertificateTags'.")
                            // Each element is read by the Tag document reader on the same
                            // deserializer, which moves the stream past that element's object
                            // before hasNextElement is checked again.
                            val el0 = deserializeTagDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                CONTACT_DESCRIPTOR.index -> builder.contact = AcmeContact.fromValue(deserializeString())
                // CreatedAt and UpdatedAt are both epoch-second numbers, so 0 would become the
                // epoch itself.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ENDPOINTURL_DESCRIPTOR.index -> builder.endpointUrl = deserializeString()
                FAILUREREASON_DESCRIPTOR.index -> builder.failureReason = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = AcmeEndpointStatus.fromValue(deserializeString())
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null index means the closing brace has been reached; any other index not
                // listed above belongs to an unregistered key, and skipValue consumes that key's
                // whole value, including nested objects.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is corrected and built only after the struct block has returned, so an object
    // with no keys still yields an AcmeEndpoint with every member unset.
    builder.correctErrors()
    return builder.build()
}
