/*
 * Converts a failed PutAccountConfiguration response into a thrown exception. It parses the error
 * code and message from the headers and payload, picks a typed deserializer by that code, attaches
 * response metadata and throws. A body that cannot be parsed becomes a generic AcmException that
 * carries the parse failure as its cause.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.AcmException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwPutAccountConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wraps the response around the payload that has already been read, so each typed deserializer
    // below gets a call whose body holds those bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val wrappedEx = AcmException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(wrappedEx, wrappedCall.response, null)
        throw wrappedEx
    }
    
    // A code outside these four falls back to a plain AcmException that carries the parsed
    // message.
    val ex = when (errorDetails.code) {
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AcmException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
