/*
 * Encodes a ListCertificateDomainValidations request into JSON bytes for the HTTP body.
 * Descriptors map certificateArn, maxItems and nextToken to their keys. serializeStruct writes the
 * members that are set into one object, and toByteArray returns it.
 */
@file:JvmName("ListCertificateDomainValidationsOperationSerializerKt")

package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.ListCertificateDomainValidationsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON body of a ListCertificateDomainValidations request. Null members are left out.
 */
internal fun serializeListCertificateDomainValidationsOperationBody(context: ExecutionContext, input: ListCertificateDomainValidationsRequest): ByteArray {
    val serializer = JsonSerializer()

    val CERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateArn"))
    val MAXITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxItems"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    // The three fields are registered in the order in which the struct block writes them.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEARN_DESCRIPTOR)
        field(MAXITEMS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Unlike the ACME list requests, this page size goes out under the key MaxItems, not
        // MaxResults. Example: certificateArn set with maxItems 5 gives an object with
        // CertificateArn and MaxItems only.
        input.certificateArn?.let { field(CERTIFICATEARN_DESCRIPTOR, it) }
        input.maxItems?.let { field(MAXITEMS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
