/*
 * Holds the two parts of ListAcmeEndpoints response handling that the operation deserializer
 * calls: an error path and a body reader. The error path parses the error code and message, passes
 * the call to a per-code exception deserializer, attaches error metadata and throws. The body
 * reader walks the top-level JSON object key by key. It writes the endpoint list and the paging
 * token into the response builder and skips keys it does not know.
 */
@file:JvmName("ListAcmeEndpointsOperationDeserializerKt")

package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.AcmException
import aws.sdk.kotlin.services.acm.model.AcmeEndpointSummary
import aws.sdk.kotlin.services.acm.model.ListAcmeEndpointsResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

/**
 * Always throws: the error code picks the modeled exception, any other code gives a plain AcmException.
 */
internal fun throwListAcmeEndpointsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped with the payload attached; the copied call built from it is what
    // the per-code deserializers receive, along with the raw bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A failure to parse the error becomes a generic AcmException with the parse error as its
        // cause and with response metadata, but with no error details.
        throw AcmException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Example: code "ThrottlingException" yields the throttling exception. A code not listed here,
    // such as "ResourceNotFoundException", becomes an AcmException that carries only the service
    // message.
    val parsedEx = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AcmException(errorDetails.message)
    }
    // Unlike the parse-failure path above, this path attaches the parsed error details along with
    // the response metadata before throwing.
    setAseErrorMetadata(parsedEx, wrappedResponse, errorDetails)
    throw parsedEx
}

/**
 * Reads "AcmeEndpoints", "NextToken" from the response object; unknown keys are skipped.
 */
internal fun deserializeListAcmeEndpointsOperationBody(builder: ListAcmeEndpointsResponse.Builder, payload: ByteArray) {
    // The descriptors below exist only within this call, where they map JSON keys to field
    // indices.
    val deserializer = JsonDeserializer(payload)
    val ACMEENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AcmeEndpoints"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACMEENDPOINTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop. An
            // index that matches neither descriptor goes to skipValue.
            when (findNextFieldIndex()) {
                ACMEENDPOINTS_DESCRIPTOR.index -> builder.acmeEndpoints =
                    deserializer.deserializeList(ACMEENDPOINTS_DESCRIPTOR) {
                        val col0 = ArrayList<AcmeEndpointSummary>()
                        while (hasNextElement()) {
                            // A null element in AcmeEndpoints fails the whole parse rather than
                            // being dropped, unlike the certificate summary list readers.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AcmeEndpoints'.")
                            // Each element is read by deserializeAcmeEndpointSummaryDocument
                            // through the same deserializer, which advances past that element.
                            col0.add(deserializeAcmeEndpointSummaryDocument(deserializer))
                        }
                        col0
                    }
                // If a key repeats in the object, the later value replaces the earlier one in the
                // builder.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
