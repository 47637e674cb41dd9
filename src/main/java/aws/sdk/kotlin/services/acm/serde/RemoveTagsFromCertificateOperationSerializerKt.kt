/*
 * Encodes a RemoveTagsFromCertificateRequest as one JSON object and returns its bytes. The object
 * has a CertificateArn member and a Tags member. Each call creates fresh field descriptors,
 * registers them in an object descriptor, and then serializeStruct uses them to name the members
 * it writes. Null request properties are left out of the object entirely.
 */
@file:JvmName("RemoveTagsFromCertificateOperationSerializerKt")

package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.RemoveTagsFromCertificateRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRemoveTagsFromCertificateOperationBody(context: ExecutionContext, input: RemoveTagsFromCertificateRequest): ByteArray {
    val serializer = JsonSerializer()
    
    val CERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateArn"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(CERTIFICATEARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)

    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With certificateArn "arn-x" and null tags, the output is {"CertificateArn":"arn-x"}.
        input.certificateArn?.let { field(CERTIFICATEARN_DESCRIPTOR, it) }
        // A null tags list writes no Tags member. A non-null list writes the member even if it is
        // empty.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el in input.tags) {
                    // serializeTagDocument writes each tag as a nested JSON object, in list order.
                    serializeSdkSerializable(asSdkSerializable(el, ::serializeTagDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
