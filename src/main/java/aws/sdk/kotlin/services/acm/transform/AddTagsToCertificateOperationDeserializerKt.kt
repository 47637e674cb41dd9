/*
 * Converts a failed add-tags HTTP response into a thrown exception. The body is read once, then
 * put back into a copied response and call, so the chosen error deserializer can read it again.
 * The error code, parsed from the headers and payload, selects one of seven specific exception
 * deserializers. If the code matches none of them, a plain AcmException carrying the parsed
 * message is used. Error metadata from the wrapped response is attached before the throw.
 */
@file:JvmName("AddTagsToCertificateOperationDeserializerKt")

package aws.sdk.kotlin.services.acm.transform

import aws.sdk.kotlin.services.acm.model.AcmException
import aws.sdk.kotlin.services.acm.serde.InvalidArnExceptionDeserializer
import aws.sdk.kotlin.services.acm.serde.InvalidParameterExceptionDeserializer
import aws.sdk.kotlin.services.acm.serde.InvalidTagExceptionDeserializer
import aws.sdk.kotlin.services.acm.serde.ResourceNotFoundExceptionDeserializer
import aws.sdk.kotlin.services.acm.serde.TagPolicyExceptionDeserializer
import aws.sdk.kotlin.services.acm.serde.ThrottlingExceptionDeserializer
import aws.sdk.kotlin.services.acm.serde.TooManyTagsExceptionDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwAddTagsToCertificateError(context: ExecutionContext, call: HttpCall): Nothing  {

    // Reading consumes the original body, so anything after this point must use wrappedResponse or
    // wrappedCall instead of call.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that fails to parse is reported as a generic AcmException with the parse failure
        // as its cause. Its metadata is given no error details, passed here as null.
        throw AcmException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // The code is matched by exact string. An unlisted code, such as "ValidationException", falls
    // to the else branch and produces an AcmException with the parsed message.
    val e = when(errorDetails.code) {
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidTagException" -> InvalidTagExceptionDeserializer().deserialize(context, wrappedCall)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "TooManyTagsException" -> TooManyTagsExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "TagPolicyException" -> TagPolicyExceptionDeserializer().deserialize(context, wrappedCall)
        else -> AcmException(errorDetails.message)
    }

    // This attaches response and error details to every exception built above, including the
    // fallback, before it is thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}
