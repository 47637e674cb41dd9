package aws.sdk.kotlin.services.acm.transform

import aws.sdk.kotlin.services.acm.model.AcmException
import aws.sdk.kotlin.services.acm.serde.InvalidArnExceptionDeserializer
import aws.sdk.kotlin.services.acm.serde.InvalidStateExceptionDeserializer
import aws.sdk.kotlin.services.acm.serde.LimitExceededExceptionDeserializer
import aws.sdk.kotlin.services.acm.serde.ResourceNotFoundExceptionDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns an error response into a typed exception and throws it; this function never returns
 * normally.
 */
internal suspend fun throwUpdateCertificateOptionsError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body can be read only once, so it is buffered and the response is rebuilt around the
    // bytes for each later reader.
    val payload = call.response.body.readAll()
    val responseWithPayload = call.response.withPayload(payload)
    // The exception deserializers read this copy, whose response has the buffered bytes as its
    // body.
    val wrappedCall = call.copy(response = responseWithPayload)

    val errorDetails: ErrorDetails = try {
        // Headers come from the original response; only the body needed buffering.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparsable error body still throws, with the parse failure as cause and no error
        // details attached.
        val e = AcmException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(responseWithPayload, null)
        throw e
    }

    // Only four codes have their own exception here. Any other code, or none, becomes an
    // AcmException with the parsed message.
    val exception = when (errorDetails.code) {
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, wrappedCall)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidStateException" -> InvalidStateExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> AcmException(errorDetails.message)
    }

    // Metadata is attached after the exception is chosen, so modelled and fallback errors carry
    // the same response and details.
    exception.setAseErrorMetadata(responseWithPayload, errorDetails)
    throw exception
}
