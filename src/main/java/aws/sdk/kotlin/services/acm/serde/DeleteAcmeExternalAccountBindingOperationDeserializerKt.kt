/*
 * Turns a failed DeleteAcmeExternalAccountBinding response into a thrown exception. It follows the
 * same steps as the other error functions here: rewrap the payload that was already read, parse
 * the code and message, pick a deserializer, attach metadata and throw.
 */
@file:JvmName("DeleteAcmeExternalAccountBindingOperationDeserializerKt")

package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.AcmException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Always throws: the error code picks the modeled exception, any other code gives a plain AcmException.
 */
internal fun throwDeleteAcmeExternalAccountBindingError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A parse failure ends the function inside this try, so the code lookup below runs only on
    // parsed error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw AcmException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Six codes are modeled for this operation. ServiceQuotaExceededException is not among them,
    // so it falls to the plain AcmException with the service message.
    val parsedEx = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AcmException(errorDetails.message)
    }
    // Metadata is attached after the exception is built, using the rewrapped response, so every
    // branch carries it, including the fallback.
    setAseErrorMetadata(parsedEx, wrappedResponse, errorDetails)
    throw parsedEx
}
