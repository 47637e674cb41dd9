/*
 * Converts the HTTP response of GetAccountConfiguration into a response object or a thrown
 * exception. A failure status is routed to an error function that reads the error code and throws
 * a matching typed exception or a generic AcmException. A success status builds the response,
 * filling expiryEvents from the JSON body when one is present.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.AcmException
import aws.sdk.kotlin.services.acm.model.GetAccountConfigurationResponse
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

public class GetAccountConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<GetAccountConfigurationResponse> {
    override public fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAccountConfigurationResponse {
        // The error function returns Nothing, so the lines after this check run only for a success
        // status.
        if (!call.response.status.isSuccess()) {
            throwGetAccountConfigurationError(context, call, payload)
        }

        val builder = GetAccountConfigurationResponse.Builder()

        // A null payload leaves the builder empty, and correctErrors still runs on it before
        // build.
        if (payload != null) {
            deserializeGetAccountConfigurationOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

private fun throwGetAccountConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call, so the typed exception deserializers and the
    // metadata step can read the body that has already been consumed.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, the thrown AcmException wraps the cause and gets
    // metadata with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = AcmException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // Only these two codes map to typed exceptions; any other code gives an AcmException carrying
    // just the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AcmException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Only "ExpiryEvents" is read from the top-level object; every other key is skipped.
 */
private fun deserializeGetAccountConfigurationOperationBody(builder: GetAccountConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val EXPIRYEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExpiryEvents"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPIRYEVENTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EXPIRYEVENTS_DESCRIPTOR.index -> builder.expiryEvents = deserializeExpiryEventsConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}
