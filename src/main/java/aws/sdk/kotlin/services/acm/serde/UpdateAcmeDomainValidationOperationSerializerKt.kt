/*
 * Writes the request's fields as one JSON object and returns its bytes. Field descriptors name the
 * JSON keys and are grouped in an object descriptor, then serializeStruct writes the fields.
 */
@file:JvmName("UpdateAcmeDomainValidationOperationSerializerKt")

package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.UpdateAcmeDomainValidationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateAcmeDomainValidationOperationBody(context: ExecutionContext, input: UpdateAcmeDomainValidationRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACMEDOMAINVALIDATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AcmeDomainValidationArn"))
    val PREVALIDATIONOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PrevalidationOptions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACMEDOMAINVALIDATIONARN_DESCRIPTOR)
        field(PREVALIDATIONOPTIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are skipped rather than written as JSON null, so a request with only the ARN
        // set yields {"AcmeDomainValidationArn": "<arn>"}.
        input.acmeDomainValidationArn?.let { field(ACMEDOMAINVALIDATIONARN_DESCRIPTOR, it) }
        // serializePrevalidationOptionsDocument writes the nested options object. It is passed as
        // a function reference so it runs inside this struct's PrevalidationOptions key.
        input.prevalidationOptions?.let { field(PREVALIDATIONOPTIONS_DESCRIPTOR, it, ::serializePrevalidationOptionsDocument) }
    }
    return serializer.toByteArray()
}
