/*
 * Builds the JSON body that ListCertificatesOperationSerializer puts on the request. Each call
 * makes a fresh JsonSerializer and local descriptors, then fills one struct in descriptor order:
 * two enum lists written element by element, the Includes filters handed to
 * serializeFiltersDocument, MaxItems, NextToken and the two sort enums. The finished bytes go back
 * to the caller to wrap as the HTTP body.
 */
@file:JvmName("ListCertificatesOperationSerializerKt")

package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.ListCertificatesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON body of a ListCertificates request. Null members are left out; enums go as
 * their wire values.
 */
internal fun serializeListCertificatesOperationBody(context: ExecutionContext, input: ListCertificatesRequest): ByteArray {
    val serializer = JsonSerializer()

    val CERTIFICATEKEYPAIRORIGINS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CertificateKeyPairOrigins"))
    val CERTIFICATESTATUSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CertificateStatuses"))
    val INCLUDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Includes"))
    val MAXITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxItems"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SORTBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SortBy"))
    val SORTORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SortOrder"))
    // Every descriptor written below must be registered here, because the object descriptor ties
    // the field descriptors to the struct being written.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEKEYPAIRORIGINS_DESCRIPTOR)
        field(CERTIFICATESTATUSES_DESCRIPTOR)
        field(INCLUDES_DESCRIPTOR)
        field(MAXITEMS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SORTBY_DESCRIPTOR)
        field(SORTORDER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // An empty list is not null, so it still writes the key with an empty array; only a null
        // list leaves the key out.
        if (input.certificateKeyPairOrigins != null) {
            listField(CERTIFICATEKEYPAIRORIGINS_DESCRIPTOR) {
                for (el in input.certificateKeyPairOrigins) {
                    serializeString(el.value)
                }
            }
        }
        if (input.certificateStatuses != null) {
            listField(CERTIFICATESTATUSES_DESCRIPTOR) {
                for (el in input.certificateStatuses) {
                    serializeString(el.value)
                }
            }
        }
        // Includes is written as a nested object by serializeFiltersDocument on the same
        // serializer.
        input.includes?.let { field(INCLUDES_DESCRIPTOR, it, ::serializeFiltersDocument) }
        input.maxItems?.let { field(MAXITEMS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.sortBy?.let { field(SORTBY_DESCRIPTOR, it.value) }
        input.sortOrder?.let { field(SORTORDER_DESCRIPTOR, it.value) }
    }
    // The bytes are read only after serializeStruct returns, so the object is already closed.
    return serializer.toByteArray()
}
