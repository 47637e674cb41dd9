/*
 * Holds the two payload parsers for certificate import. One turns a failed response into a typed
 * exception and throws it. The other reads the success body's CertificateArn into the response
 * builder. The error path reads the body once and re-attaches it to the response and call so each
 * code-specific deserializer can read it again. Metadata is attached to the exception just before
 * it is thrown.
 */
package aws.sdk.kotlin.services.acm.transform

import aws.sdk.kotlin.services.acm.model.AcmException
import aws.sdk.kotlin.services.acm.model.ImportCertificateResponse
import aws.sdk.kotlin.services.acm.serde.InvalidArnExceptionDeserializer
import aws.sdk.kotlin.services.acm.serde.InvalidParameterExceptionDeserializer
import aws.sdk.kotlin.services.acm.serde.InvalidTagExceptionDeserializer
import aws.sdk.kotlin.services.acm.serde.LimitExceededExceptionDeserializer
import aws.sdk.kotlin.services.acm.serde.ResourceNotFoundExceptionDeserializer
import aws.sdk.kotlin.services.acm.serde.TagPolicyExceptionDeserializer
import aws.sdk.kotlin.services.acm.serde.TooManyTagsExceptionDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Returns Nothing because every path ends in a throw, so the operation deserializer's call to it
 * never falls through to success parsing.
 */
internal suspend fun throwImportCertificateError(context: ExecutionContext, call: HttpCall): Nothing  {
    val payload = call.response.body.readAll()
    // The bytes already read become the payload of the wrapped response, so later readers get the
    // same body.
    val wrappedResponse = call.response.withPayload(payload)

    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = AcmException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // The parsed code picks the exception type; for example "TooManyTagsException" goes to
    // TooManyTagsExceptionDeserializer, and any unlisted code falls back to a plain AcmException
    // carrying only the parsed message.
    val e = when (errorDetails.code) {
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidTagException" -> InvalidTagExceptionDeserializer().deserialize(context, wrappedCall)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "TooManyTagsException" -> TooManyTagsExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "TagPolicyException" -> TagPolicyExceptionDeserializer().deserialize(context, wrappedCall)
        else -> AcmException(errorDetails.message)
    }
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}
internal fun deserializeImportCertificateOperationBody(builder: ImportCertificateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // CertificateArn is the only field this parser recognises.
    val CERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reading stops when findNextFieldIndex returns null at the end of the object;
        // unrecognised keys are skipped rather than failing the parse.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CERTIFICATEARN_DESCRIPTOR.index -> builder.certificateArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
