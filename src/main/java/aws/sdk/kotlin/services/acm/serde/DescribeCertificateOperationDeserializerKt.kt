@file:JvmName("DescribeCertificateOperationDeserializerKt")

package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.AcmException
import aws.sdk.kotlin.services.acm.model.DescribeCertificateResponse
import aws.sdk.kotlin.services.acm.transform.deserializeCertificateDetailDocument
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Always throws: maps the error code to a modeled ACM exception, or to a generic AcmException.
 */
internal fun throwDescribeCertificateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached so each error deserializer below can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Code and message come from the original headers and payload; if they can't be parsed,
        // the AcmException below carries the cause and no error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = AcmException("Failed to parse response as 'awsJson1_1' error", ex)
        // Metadata is attached before throwing, so even the parse-failure exception carries the
        // response metadata.
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Codes not listed here fall back to a plain AcmException carrying the service message.
    val exception: AcmException = when (errorDetails.code) {
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AcmException(errorDetails.message)
    }
    // Applied to modeled and generic exceptions alike, after they are built.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Fills the builder from the JSON body; unknown keys are skipped.
 */
internal fun deserializeDescribeCertificateOperationBody(builder: DescribeCertificateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Certificate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unknown keys are skipped value and all, so the next findNextFieldIndex starts at a
            // key.
            when (findNextFieldIndex()) {
                // Certificate is a nested object read by its own document deserializer; a repeated
                // key overwrites the earlier value.
                CERTIFICATE_DESCRIPTOR.index -> builder.certificate = deserializeCertificateDetailDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
