/*
 * Encodes a GetAcmeExternalAccountBindingCredentials request into JSON body bytes for its
 * operation serializer; the binding ARN is the only member.
 */
@file:JvmName("GetAcmeExternalAccountBindingCredentialsOperationSerializerKt")

package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.GetAcmeExternalAccountBindingCredentialsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the request as one JSON object with the keys "AcmeExternalAccountBindingArn"; null members are left out.
 */
internal fun serializeGetAcmeExternalAccountBindingCredentialsOperationBody(context: ExecutionContext, input: GetAcmeExternalAccountBindingCredentialsRequest): ByteArray {
    val serializer = JsonSerializer()
    // The wire key is fixed by this descriptor, not by the Kotlin property name.
    val ACMEEXTERNALACCOUNTBINDINGARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AcmeExternalAccountBindingArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACMEEXTERNALACCOUNTBINDINGARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // For acmeExternalAccountBindingArn "b1" the body is
        // {"AcmeExternalAccountBindingArn":"b1"}; a null value yields {}.
        input.acmeExternalAccountBindingArn?.let { field(ACMEEXTERNALACCOUNTBINDINGARN_DESCRIPTOR, it) }
    }
    // The returned array holds the complete object, braces included.
    return serializer.toByteArray()
}
