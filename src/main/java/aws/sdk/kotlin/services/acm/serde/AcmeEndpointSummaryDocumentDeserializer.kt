/*
 * Parses one JSON object into an AcmeEndpointSummary, assigning each recognised key's value to the
 * builder in the order the keys appear. Strings and epoch-second timestamps are read directly, and
 * enum keys go through each enum's fromValue. The nested CertificateAuthority object and each
 * CertificateTags element are passed to their own document readers. The finished builder goes
 * through correctErrors before build.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.AcmeAuthorizationBehavior
import aws.sdk.kotlin.services.acm.model.AcmeContact
import aws.sdk.kotlin.services.acm.model.AcmeEndpointSummary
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

/**
 * Reads one JSON object into an AcmeEndpointSummary; members absent from the input stay unset.
 */
internal fun deserializeAcmeEndpointSummaryDocument(deserializer: Deserializer): AcmeEndpointSummary {
    val builder = AcmeEndpointSummary.Builder()
    // The kinds record what each key holds: Struct for the nested authority object, List for the
    // tags array, Enum for the three enum keys, and Timestamp for the two time keys.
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
    // Registering all ten descriptors is what allows findNextFieldIndex to return their indices
    // for matching keys.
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A key seen twice is assigned twice, so the later value wins. Keys not registered
            // above fall to else and are skipped whole.
            when (findNextFieldIndex()) {
                ACMEENDPOINTARN_DESCRIPTOR.index -> builder.acmeEndpointArn = deserializeString()
                AUTHORIZATIONBEHAVIOR_DESCRIPTOR.index -> builder.authorizationBehavior = AcmeAuthorizationBehavior.fromValue(deserializeString())
                // Hands the nested object to deserializeCertificateAuthorityDocument through the
                // same deserializer.
                CERTIFICATEAUTHORITY_DESCRIPTOR.index -> builder.certificateAuthority = deserializeCertificateAuthorityDocument(deserializer)
                // An empty array yields an empty list; an absent key leaves certificateTags null.
                CERTIFICATETAGS_DESCRIPTOR.index -> builder.certificateTags =
                    deserializer.deserializeList(CERTIFICATETAGS_DESCRIPTOR) {
                        val col0 = ArrayList<Tag>()
                        // Example: a three-element array with a null second entry adds the first
                        // Tag and then throws, so no partial list reaches the builder.
                        while (hasNextElement()) {
                            // null elements are not allowed in this list
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'CertificateTags'.")
                            val el0 = deserializeTagDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                CONTACT_DESCRIPTOR.index -> builder.contact = AcmeContact.fromValue(deserializeString())
                // Read as seconds since the Unix epoch, as is updatedAt below.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ENDPOINTURL_DESCRIPTOR.index -> builder.endpointUrl = deserializeString()
                FAILUREREASON_DESCRIPTOR.index -> builder.failureReason = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = AcmeEndpointStatus.fromValue(deserializeString())
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Null signals that the object has no more keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
