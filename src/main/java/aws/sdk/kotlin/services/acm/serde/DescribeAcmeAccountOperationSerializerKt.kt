/*
 * Encodes a DescribeAcmeAccountRequest as JSON bytes. AccountUrl is written first and
 * AcmeEndpointArn second, because the struct block calls them in that order.
 */
@file:JvmName("DescribeAcmeAccountOperationSerializerKt")

package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.DescribeAcmeAccountRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the request as one JSON object with the keys "AccountUrl", "AcmeEndpointArn"; null members are left out.
 */
internal fun serializeDescribeAcmeAccountOperationBody(context: ExecutionContext, input: DescribeAcmeAccountRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACCOUNTURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountUrl"))
    val ACMEENDPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AcmeEndpointArn"))
    // Both descriptors are registered here before serializeStruct uses them.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTURL_DESCRIPTOR)
        field(ACMEENDPOINTARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written on its own. With only accountUrl set to "u" the body is
        // {"AccountUrl":"u"}, and with both members null it is {}.
        input.accountUrl?.let { field(ACCOUNTURL_DESCRIPTOR, it) }
        input.acmeEndpointArn?.let { field(ACMEENDPOINTARN_DESCRIPTOR, it) }
    }
    // toByteArray is called after the struct block has closed the object.
    return serializer.toByteArray()
}
