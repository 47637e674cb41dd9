/*
 * Turns a SearchCertificates HTTP response into one of two results: a thrown typed error, or
 * fields set on a SearchCertificatesResponse builder. On the error path, the already-read body
 * bytes are parsed for an error code, and that code picks a matching exception deserializer. Codes
 * with no match fall back to a generic AcmException. On the success path, the JSON object is
 * walked key by key, filling nextToken and results and skipping any other keys.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.AcmException
import aws.sdk.kotlin.services.acm.model.SearchCertificatesResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwSearchCertificatesError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray
): Nothing {
    // Rebuilds the response around the already-read payload bytes and copies the call with it. The
    // per-code deserializers and the error metadata below then receive a call whose response
    // carries those bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed at all, the caller still gets an AcmException. It has the
    // parse failure as its cause, and its metadata comes from the wrapped response with null error
    // details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw AcmException("Failed to parse response as 'awsJson1_1' error", ex).apply {
            setAseErrorMetadata(this, wrappedCall.response, null)
        }
    }

    // Dispatches on an exact match of the code string. Any other code, or a null one, becomes a
    // plain AcmException carrying only the parsed message.
    val parsed = when (errorDetails.code) {
        "ThrottlingException" -> {
            ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "AccessDeniedException" -> {
            AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "ValidationException" -> {
            ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }

        else -> AcmException(errorDetails.message)
    }

    // Metadata is attached to every exception before it is thrown, including the generic fallback.
    setAseErrorMetadata(parsed, wrappedResponse, errorDetails)
    throw parsed
}

/**
 * Fills the builder from a JSON response body. Keys absent from the body leave the matching
 * builder properties as they were.
 */
internal fun deserializeSearchCertificatesOperationBody(
    builder: SearchCertificatesResponse.Builder,
    payload: ByteArray
) {

        val deserializer = JsonDeserializer(payload)


        // These descriptors give each JSON key the index that findNextFieldIndex reports. They are
        // rebuilt on every call.
        val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,JsonSerialName("NextToken"))

        val RESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List,JsonSerialName("Results"))

        val objBuilder = SdkObjectDescriptor.Builder()

        objBuilder.field(NEXTTOKEN_DESCRIPTOR)

        objBuilder.field(RESULTS_DESCRIPTOR)

        val OBJ_DESCRIPTOR = objBuilder.build()

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {

        loop@while(true) {
                // findNextFieldIndex returns null at the end of the object, which ends the loop.
                // Unknown keys reach else and are skipped, so extra response keys do not stop
                // parsing.
                when (findNextFieldIndex()) {
                    NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()

                    // results is replaced by a new list built from the whole JSON array, kept in
                    // server order.
                    RESULTS_DESCRIPTOR.index -> builder.results = buildList{
                        deserializer.deserializeList(RESULTS_DESCRIPTOR) {
                            while(hasNextElement()) {

                                val el0 =
                                if (nextHasValue()) {
                                    deserializeCertificateSearchResultDocument(deserializer)
                                } else {
                                    throw DeserializationException("Invalid server response, missing required field from 'Results'.")
                                }

                                add(el0)
                                }
                            }
                        }

                        null -> break@loop
                        else -> skipValue()
                    }
                }
            }
        }
