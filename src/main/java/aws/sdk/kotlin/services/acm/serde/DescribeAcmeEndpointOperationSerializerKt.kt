/*
 * Encodes a DescribeAcmeEndpoint request as the JSON body bytes used by
 * DescribeAcmeEndpointOperationSerializer; the endpoint ARN is the only member.
 */
@file:JvmName("DescribeAcmeEndpointOperationSerializerKt")

package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.DescribeAcmeEndpointRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the request as one JSON object with the keys "AcmeEndpointArn"; null members are left out.
 */
internal fun serializeDescribeAcmeEndpointOperationBody(context: ExecutionContext, input: DescribeAcmeEndpointRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are built anew on every call and only tie the Kotlin member to its JSON key
    // and string kind.
    val ACMEENDPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AcmeEndpointArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACMEENDPOINTARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // For acmeEndpointArn "e1" the result is {"AcmeEndpointArn":"e1"}; when it is null the
        // result is {}.
        input.acmeEndpointArn?.let { field(ACMEENDPOINTARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
