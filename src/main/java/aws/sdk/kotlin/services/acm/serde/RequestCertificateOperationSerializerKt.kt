/*
 * Builds the JSON body of a RequestCertificate call. A fresh JsonSerializer writes one struct in
 * descriptor order: plain strings, enum members as their value strings, the Options struct through
 * serializeCertificateOptionsDocument, and three lists. The list elements are either strings or
 * objects written by serializeDomainValidationOptionDocument and serializeTagDocument. The
 * resulting bytes are returned to the caller.
 */
@file:JvmName("RequestCertificateOperationSerializerKt")

package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.RequestCertificateRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON body of a RequestCertificate request. Null members are left out.
 */
internal fun serializeRequestCertificateOperationBody(context: ExecutionContext, input: RequestCertificateRequest): ByteArray {
    // Created for each call and left behind once its bytes are read at the end.
    val serializer = JsonSerializer()

    val CERTIFICATEAUTHORITYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateAuthorityArn"))
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainName"))
    val DOMAINVALIDATIONOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DomainValidationOptions"))
    val IDEMPOTENCYTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IdempotencyToken"))
    val KEYALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("KeyAlgorithm"))
    val MANAGEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ManagedBy"))
    val OPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Options"))
    val SUBJECTALTERNATIVENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SubjectAlternativeNames"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val VALIDATIONMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ValidationMethod"))
    // Each descriptor used in a field or listField call below is registered here, and all ten are.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEAUTHORITYARN_DESCRIPTOR)
        field(DOMAINNAME_DESCRIPTOR)
        field(DOMAINVALIDATIONOPTIONS_DESCRIPTOR)
        field(IDEMPOTENCYTOKEN_DESCRIPTOR)
        field(KEYALGORITHM_DESCRIPTOR)
        field(MANAGEDBY_DESCRIPTOR)
        field(OPTIONS_DESCRIPTOR)
        field(SUBJECTALTERNATIVENAMES_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VALIDATIONMETHOD_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.certificateAuthorityArn?.let { field(CERTIFICATEAUTHORITYARN_DESCRIPTOR, it) }
        input.domainName?.let { field(DOMAINNAME_DESCRIPTOR, it) }
        // A null list skips the key; an empty list still writes the key with an empty array.
        if (input.domainValidationOptions != null) {
            listField(DOMAINVALIDATIONOPTIONS_DESCRIPTOR) {
                for (el in input.domainValidationOptions) {
                    // asSdkSerializable pairs each element with
                    // serializeDomainValidationOptionDocument, so every option becomes a nested
                    // object inside the array.
                    serializeSdkSerializable(asSdkSerializable(el, ::serializeDomainValidationOptionDocument))
                }
            }
        }
        input.idempotencyToken?.let { field(IDEMPOTENCYTOKEN_DESCRIPTOR, it) }
        input.keyAlgorithm?.let { field(KEYALGORITHM_DESCRIPTOR, it.value) }
        input.managedBy?.let { field(MANAGEDBY_DESCRIPTOR, it.value) }
        // Options is a nested object written by serializeCertificateOptionsDocument on this same
        // serializer.
        input.options?.let { field(OPTIONS_DESCRIPTOR, it, ::serializeCertificateOptionsDocument) }
        if (input.subjectAlternativeNames != null) {
            listField(SUBJECTALTERNATIVENAMES_DESCRIPTOR) {
                for (el in input.subjectAlternativeNames) {
                    // Subject alternative names are plain strings and are written as given, with
                    // no conversion.
                    serializeString(el)
                }
            }
        }
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el in input.tags) {
                    // Each Tag becomes an object written by serializeTagDocument, which in turn
                    // leaves out a null Key or Value.
                    serializeSdkSerializable(asSdkSerializable(el, ::serializeTagDocument))
                }
            }
        }
        input.validationMethod?.let { field(VALIDATIONMETHOD_DESCRIPTOR, it.value) }
    }
    // The bytes are read only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
