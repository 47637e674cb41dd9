/*
 * Turns an AddTagsToCertificateRequest into a JSON body. A fresh JsonSerializer writes one object
 * with CertificateArn and a Tags array, whose elements go through serializeTagDocument, and the
 * finished bytes are returned.
 */
@file:JvmName("AddTagsToCertificateOperationSerializerKt")

package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.AddTagsToCertificateRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON body of an AddTagsToCertificate request. Null members are left out.
 */
internal fun serializeAddTagsToCertificateOperationBody(context: ExecutionContext, input: AddTagsToCertificateRequest): ByteArray {
    val serializer = JsonSerializer()

    val CERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateArn"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.certificateArn?.let { field(CERTIFICATEARN_DESCRIPTOR, it) }
        // A non-null empty list still writes "Tags":[]; with both members null, the body is {}.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el in input.tags) {
                    // Each Tag is wrapped so that serializeTagDocument writes it as one array
                    // element.
                    serializeSdkSerializable(asSdkSerializable(el, ::serializeTagDocument))
                }
            }
        }
    }
    // Called only after serializeStruct returns, when the object is closed.
    return serializer.toByteArray()
}
