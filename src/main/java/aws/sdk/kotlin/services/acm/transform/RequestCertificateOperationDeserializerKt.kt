/*
 * Turns the HTTP response of the certificate-request operation into either a thrown error or
 * values on a response builder. The error path reads the body once and puts the bytes back onto a
 * copied call, so each error deserializer can read them again. It then picks a deserializer by the
 * parsed error code, attaches error metadata and throws. The success path walks a JSON object and
 * copies only the CertificateArn field into the builder.
 */
package aws.sdk.kotlin.services.acm.transform

import aws.sdk.kotlin.services.acm.model.AcmException
import aws.sdk.kotlin.services.acm.model.RequestCertificateResponse
import aws.sdk.kotlin.services.acm.serde.InvalidArnExceptionDeserializer
import aws.sdk.kotlin.services.acm.serde.InvalidDomainValidationOptionsExceptionDeserializer
import aws.sdk.kotlin.services.acm.serde.InvalidParameterExceptionDeserializer
import aws.sdk.kotlin.services.acm.serde.InvalidTagExceptionDeserializer
import aws.sdk.kotlin.services.acm.serde.LimitExceededExceptionDeserializer
import aws.sdk.kotlin.services.acm.serde.TagPolicyExceptionDeserializer
import aws.sdk.kotlin.services.acm.serde.TooManyTagsExceptionDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwRequestCertificateError(context: ExecutionContext, call: HttpCall): Nothing  {
    // Reading the body consumes the stream, so the bytes are reattached with withPayload and later
    // readers still see the full payload.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope itself cannot be parsed, a generic AcmException is thrown with the
    // parse failure as its cause. Its metadata carries the response but null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw AcmException("Failed to parse response as 'awsJson1_1' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // Any code other than these seven falls back to a generic AcmException built from the parsed
    // message.
    val e = when (errorDetails.code) {
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidTagException" -> InvalidTagExceptionDeserializer().deserialize(context, wrappedCall)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "TooManyTagsException" -> TooManyTagsExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidDomainValidationOptionsException" -> InvalidDomainValidationOptionsExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall)
        "TagPolicyException" -> TagPolicyExceptionDeserializer().deserialize(context, wrappedCall)
        else -> AcmException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, so modelled and generic errors both
    // carry the wrapped response and the parsed error details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeRequestCertificateOperationBody(builder: RequestCertificateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEARN_DESCRIPTOR)
    }

    // Field indices are read until findNextFieldIndex returns null at the end of the object. For
    // example, {"CertificateArn":"x","Other":1} sets certificateArn to "x" and skips Other. If
    // CertificateArn is absent, the builder's value is left untouched.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CERTIFICATEARN_DESCRIPTOR.index -> builder.certificateArn = deserializeString()
                null -> break@loop
                // fields not modelled here are skipped
                else -> skipValue()
            }
        }
    }
}
