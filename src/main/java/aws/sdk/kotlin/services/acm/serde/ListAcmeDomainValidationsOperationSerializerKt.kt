/*
 * Encodes a ListAcmeDomainValidations request into the JSON bytes that the operation serializer
 * puts in the HTTP body. Three field descriptors give each member its JSON key and kind, and the
 * object descriptor groups them. serializeStruct then writes the members that are set into one
 * object, and toByteArray returns the finished bytes.
 */
@file:JvmName("ListAcmeDomainValidationsOperationSerializerKt")

package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.ListAcmeDomainValidationsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the request as one JSON object with the keys "AcmeEndpointArn", "MaxResults", "NextToken"; null members are left out.
 */
internal fun serializeListAcmeDomainValidationsOperationBody(context: ExecutionContext, input: ListAcmeDomainValidationsRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACMEENDPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AcmeEndpointArn"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    // The descriptors are built anew on each call and registered in the same order in which the
    // struct block writes them.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACMEENDPOINTARN_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Example: acmeEndpointArn set, maxResults 10 and nextToken null give an object with only
        // the AcmeEndpointArn and MaxResults keys. If all three are null, the object written has
        // no keys.
        input.acmeEndpointArn?.let { field(ACMEENDPOINTARN_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
