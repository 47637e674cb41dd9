/*
 * Turns a DescribeAcmeDomainValidation request into the JSON bytes of an HTTP body; the single
 * string member is written only when it is set.
 */
@file:JvmName("DescribeAcmeDomainValidationOperationSerializerKt")

package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.DescribeAcmeDomainValidationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the request as one JSON object with the keys "AcmeDomainValidationArn"; null members are left out.
 */
internal fun serializeDescribeAcmeDomainValidationOperationBody(context: ExecutionContext, input: DescribeAcmeDomainValidationRequest): ByteArray {
    val serializer = JsonSerializer()
    // The wire key is fixed by this descriptor, so renaming the Kotlin property does not change
    // the JSON.
    val ACMEDOMAINVALIDATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AcmeDomainValidationArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACMEDOMAINVALIDATIONARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // For acmeDomainValidationArn "v1" this writes {"AcmeDomainValidationArn":"v1"}; when it
        // is null the object stays {}.
        input.acmeDomainValidationArn?.let { field(ACMEDOMAINVALIDATIONARN_DESCRIPTOR, it) }
    }
    // The bytes are read out only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
