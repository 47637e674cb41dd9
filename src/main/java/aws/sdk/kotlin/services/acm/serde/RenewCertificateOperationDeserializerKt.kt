/*
 * Converts a failed RenewCertificate response into a thrown exception, so it never returns
 * normally. RestJsonErrorDeserializer reads the headers and payload to get an error code and
 * message. The code selects one of four modeled exception deserializers, and any other code
 * becomes a generic AcmException. Each thrown exception gets error metadata from a copy of the
 * response that carries the payload.
 */
@file:JvmName("RenewCertificateOperationDeserializerKt")

package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.AcmException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwRenewCertificateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload that was already read, so the modeled
    // deserializers and the metadata both see the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
          RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = AcmException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }
    
    // The code must match exactly. For example, "InvalidArnException" goes to
    // InvalidArnExceptionDeserializer, while "ThrottlingException" falls to the else branch.
    when (errorDetails.code) {
        "ResourceNotFoundException" -> {
            val result = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(result, wrappedResponse, errorDetails)
            throw result
        }
        "RequestInProgressException" -> {
            val result = RequestInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(result, wrappedResponse, errorDetails)
            throw result
        }
        "ValidationException" -> {
            val result = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(result, wrappedResponse, errorDetails)
            throw result
        }
        "InvalidArnException" -> {
            val result = InvalidArnExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(result, wrappedResponse, errorDetails)
            throw result
        }
        else -> {
            // For an unrecognized code, only the parsed message is carried into the exception.
            val result = AcmException(errorDetails.message)
            setAseErrorMetadata(result, wrappedResponse, errorDetails)
            throw result
        }
    }
}
