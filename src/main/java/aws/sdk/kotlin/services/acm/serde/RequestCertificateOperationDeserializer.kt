/*
 * Turns the HTTP result of a certificate request into either a RequestCertificateResponse or a
 * thrown exception. On a success status, the body, if present, is parsed as JSON, and only its
 * CertificateArn field is kept. On any other status, throwRequestCertificateError parses the error
 * body, picks a typed exception by error code, attaches error metadata and throws it.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.AcmException
import aws.sdk.kotlin.services.acm.model.RequestCertificateResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class RequestCertificateOperationDeserializer : HttpDeserializer.NonStreaming<RequestCertificateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RequestCertificateResponse {
        // The error function returns Nothing, so a non-success status never reaches body parsing.
        if (!call.response.status.isSuccess()) {
            throwRequestCertificateError(context, call, payload)
        }

        val builder = RequestCertificateResponse.Builder()
        // A null payload leaves the builder untouched, but correctErrors and build still run, so
        // the caller gets a response whose certificateArn was never set.
        payload?.let { deserializeRequestCertificateOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwRequestCertificateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response so the per-code deserializers and the
    // error metadata see the same body bytes that were passed in.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = AcmException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Each listed code is handed to its own deserializer with the wrapped call; any other code,
    // for example "AccessDeniedException", falls back to a plain AcmException carrying only the
    // parsed message.
    val exception = when (errorDetails.code) {
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidTagException" -> InvalidTagExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyTagsException" -> TooManyTagsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidDomainValidationOptionsException" -> InvalidDomainValidationOptionsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TagPolicyException" -> TagPolicyExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AcmException(errorDetails.message)
    }
    // Metadata is set after the when, so typed and fallback exceptions alike carry the wrapped
    // response and the parsed error details.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

private fun deserializeRequestCertificateOperationBody(builder: RequestCertificateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Only CertificateArn is read; every other key is skipped, and a null index ends the
            // loop.
            when (findNextFieldIndex()) {
                CERTIFICATEARN_DESCRIPTOR.index -> builder.certificateArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
