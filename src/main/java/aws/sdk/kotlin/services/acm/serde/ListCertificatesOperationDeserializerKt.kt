/*
 * Handles ListCertificates responses for the operation deserializer: an error path that always
 * throws and a body reader for successful calls. The error path parses the code and message. It
 * builds the validation exception or a generic AcmException, sets metadata and throws. The body
 * reader loops over the top-level JSON keys, fills the certificate summary list and the paging
 * token, skips unknown keys, and drops null list entries.
 */
@file:JvmName("ListCertificatesOperationDeserializerKt")

package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.AcmException
import aws.sdk.kotlin.services.acm.model.CertificateSummary
import aws.sdk.kotlin.services.acm.model.ListCertificatesResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Always throws: maps the error code to a modeled ACM exception, or to a generic AcmException.
 */
internal fun throwListCertificatesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached so each error deserializer below can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    // The per-code deserializer is given this copied call, whose response has the payload
    // attached.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Headers and payload are both passed so the parser can find the error code and message.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When parsing fails, the thrown exception wraps the cause and carries response metadata,
        // but no error details.
        val err = AcmException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Codes not listed here fall back to a plain AcmException carrying the service message.
    val exception: AcmException = when (errorDetails.code) {
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AcmException(errorDetails.message)
    }
    // Example: code "ValidationException" gives the validation exception; "ThrottlingException",
    // not mapped here, gives an AcmException with the service message. Both get the parsed details
    // attached here.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Fills the builder from the JSON body; unknown keys are skipped and null list entries dropped.
 */
internal fun deserializeListCertificatesOperationBody(builder: ListCertificatesResponse.Builder, payload: ByteArray) {
    // The descriptors are rebuilt for each call and only match JSON keys to indices in the loop
    // below.
    val deserializer = JsonDeserializer(payload)
    val CERTIFICATESUMMARYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CertificateSummaryList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATESUMMARYLIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index ends the loop at the end of the object, and unknown indices are skipped
            // with skipValue.
            when (findNextFieldIndex()) {
                CERTIFICATESUMMARYLIST_DESCRIPTOR.index -> builder.certificateSummaryList =
                    deserializer.deserializeList(CERTIFICATESUMMARYLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<CertificateSummary>()
                        while (hasNextElement()) {
                            // Null entries are consumed and skipped, so [A, null] yields a
                            // one-item list. An empty array yields an empty list, not a null one.
                            val el0 = if (nextHasValue()) { deserializeCertificateSummaryDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // If NextToken repeats, the builder keeps the last value read.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
