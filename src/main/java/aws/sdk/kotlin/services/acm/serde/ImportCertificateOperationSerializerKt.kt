/*
 * Turns an ImportCertificateRequest into the bytes of one JSON object. Five field descriptors give
 * the JSON keys and kinds, and an object descriptor groups them. serializeStruct then writes each
 * non-null member in turn, and toByteArray returns the finished buffer. Tags are written as a JSON
 * array, with each element handed to serializeTagDocument.
 */
@file:JvmName("ImportCertificateOperationSerializerKt")

package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.ImportCertificateRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON body of an ImportCertificate request; the certificate, key and chain go as PEM
 * strings. Null members are left out.
 */
internal fun serializeImportCertificateOperationBody(context: ExecutionContext, input: ImportCertificateRequest): ByteArray {
    // A new serializer is made on each call, so no output buffer is shared between requests.
    val serializer = JsonSerializer()

    // Each descriptor pairs a wire key with a value kind, and the key string is written to the
    // output exactly as given.
    val CERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Certificate"))
    val CERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateArn"))
    val CERTIFICATECHAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateChain"))
    val PRIVATEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PrivateKey"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATE_DESCRIPTOR)
        field(CERTIFICATEARN_DESCRIPTOR)
        field(CERTIFICATECHAIN_DESCRIPTOR)
        field(PRIVATEKEY_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    // Keys appear in the order of the calls below. For example, a request with only certificateArn
    // and one tag gives {"CertificateArn":"…","Tags":[{…}]}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.certificate?.let { field(CERTIFICATE_DESCRIPTOR, it) }
        input.certificateArn?.let { field(CERTIFICATEARN_DESCRIPTOR, it) }
        input.certificateChain?.let { field(CERTIFICATECHAIN_DESCRIPTOR, it) }
        input.privateKey?.let { field(PRIVATEKEY_DESCRIPTOR, it) }
        // Only null is checked here, so an empty but non-null tags list still writes "Tags":[].
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el in input.tags) {
                    // Each tag is wrapped with serializeTagDocument, so it is written as a nested
                    // object inside the array.
                    serializeSdkSerializable(asSdkSerializable(el, ::serializeTagDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
