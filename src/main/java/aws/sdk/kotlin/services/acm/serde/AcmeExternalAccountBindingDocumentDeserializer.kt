/*
 * Parses one JSON object into an AcmeExternalAccountBinding. Each call builds eight descriptors
 * and registers them so findNextFieldIndex can map keys to indices. It then loops over the
 * object's keys, assigning strings and epoch-second timestamps to the builder until the object
 * ends. After that, the builder passes through correctErrors and build.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.AcmeExternalAccountBinding
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one JSON object into an AcmeExternalAccountBinding; members absent from the input stay unset.
 */
internal fun deserializeAcmeExternalAccountBindingDocument(deserializer: Deserializer): AcmeExternalAccountBinding {
    val builder = AcmeExternalAccountBinding.Builder()
    // Three keys carry strings and five carry timestamps. The JSON name on each descriptor is the
    // exact key matched.
    val ACMEENDPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AcmeEndpointArn"))
    val ACMEEXTERNALACCOUNTBINDINGARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AcmeExternalAccountBindingArn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val EXPIRESAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ExpiresAt"))
    val LASTUSEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUsedAt"))
    val REVOKEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("RevokedAt"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACMEENDPOINTARN_DESCRIPTOR)
        field(ACMEEXTERNALACCOUNTBINDINGARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(EXPIRESAT_DESCRIPTOR)
        field(LASTUSEDAT_DESCRIPTOR)
        field(REVOKEDAT_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }
    // deserializeStruct brackets the object, and the loop inside must consume every key, whether
    // recognised or not.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys are handled in input order, not descriptor order. A repeated key overwrites the
            // earlier value, and an unknown key has its value skipped.
            when (findNextFieldIndex()) {
                ACMEENDPOINTARN_DESCRIPTOR.index -> builder.acmeEndpointArn = deserializeString()
                ACMEEXTERNALACCOUNTBINDINGARN_DESCRIPTOR.index -> builder.acmeExternalAccountBindingArn = deserializeString()
                // Every timestamp member here is read as seconds since the Unix epoch, so 3600
                // means one hour after it.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EXPIRESAT_DESCRIPTOR.index -> builder.expiresAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTUSEDAT_DESCRIPTOR.index -> builder.lastUsedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                REVOKEDAT_DESCRIPTOR.index -> builder.revokedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Null marks the end of the object's keys and stops the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    // Members whose keys never appeared are still null in the result.
    return builder.build()
}
