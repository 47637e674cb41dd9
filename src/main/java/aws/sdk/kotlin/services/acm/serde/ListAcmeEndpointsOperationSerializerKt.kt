/*
 * Encodes a ListAcmeEndpoints request as a JSON object for the HTTP body. Two descriptors map
 * maxResults and nextToken to their JSON keys. serializeStruct writes only the members that are
 * not null, and toByteArray returns the bytes.
 */
@file:JvmName("ListAcmeEndpointsOperationSerializerKt")

package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.ListAcmeEndpointsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the request as one JSON object with the keys "MaxResults", "NextToken"; null members are left out.
 */
internal fun serializeListAcmeEndpointsOperationBody(context: ExecutionContext, input: ListAcmeEndpointsRequest): ByteArray {
    val serializer = JsonSerializer()
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    // The object descriptor lists both fields in the same order in which the struct block below
    // writes them.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Example: maxResults 25 with a null nextToken gives an object holding only MaxResults. A
        // request with neither member set gives an object with no keys.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
