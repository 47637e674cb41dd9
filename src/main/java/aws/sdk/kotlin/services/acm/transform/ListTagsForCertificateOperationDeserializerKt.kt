/*
 * Turns a failed ListTagsForCertificate HTTP response into a typed exception, and turns a
 * successful JSON body into the tag list on the response builder. The error path reads the body
 * once into a byte array and then wraps it in a copy of the call, so the per-error deserializers
 * and the error metadata can both read it. The body path walks the top-level JSON object field by
 * field, fills only Tags and skips every other key.
 */
package aws.sdk.kotlin.services.acm.transform

import aws.sdk.kotlin.services.acm.model.AcmException
import aws.sdk.kotlin.services.acm.model.ListTagsForCertificateResponse
import aws.sdk.kotlin.services.acm.model.Tag
import aws.sdk.kotlin.services.acm.serde.InvalidArnExceptionDeserializer
import aws.sdk.kotlin.services.acm.serde.ResourceNotFoundExceptionDeserializer
import aws.sdk.kotlin.services.acm.serde.deserializeTagDocument
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Returns Nothing because every path ends in a throw: either the envelope parse failure or the
 * exception chosen from the error code.
 */
internal suspend fun throwListTagsForCertificateError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The response body can be consumed only once, so it is buffered first; the specific
    // deserializers get a copy of the call that carries the buffered payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error envelope itself cannot be parsed, the parse exception is kept as the
        // cause, and metadata is set with null error details.
        val err = AcmException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Any code other than the two listed falls back to a generic AcmException that carries only
    // the message; for example, the code "ThrottlingException" yields AcmException(message).
    val exception = when (errorDetails.code) {
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> AcmException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so typed and generic exceptions carry
    // the same response and error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListTagsForCertificateOperationBody(builder: ListTagsForCertificateResponse.Builder, payload: ByteArray) {
    
    val deserializer = JsonDeserializer(payload)
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the object, which breaks the labeled
            // loop; unknown keys are skipped so that extra fields don't stop parsing.
            when (findNextFieldIndex()) {
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        val col0 = mutableListOf<Tag>()
                        while (hasNextElement()) {
                            // null list entries are consumed and skipped
                            val el0 = if (nextHasValue()) { deserializeTagDocument(deserializer) } else { deserializeNull(); continue }
                            // For an array [{...}, null, {...}], the list holds two Tag entries in
                            // array order.
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
