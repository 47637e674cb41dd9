/*
 * Handles both outcomes of the ExportCertificate call. throwExportCertificateError reads the error
 * code from the headers and JSON body and dispatches to the matching exception deserializer,
 * falling back to a generic AcmException. It then attaches error metadata and throws.
 * deserializeExportCertificateOperationBody copies the Certificate, CertificateChain and
 * PrivateKey strings from a successful body into the response builder.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.AcmException
import aws.sdk.kotlin.services.acm.model.ExportCertificateResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Declared to return Nothing because every path ends in a throw, which lets the caller go on to
 * success handling right after its status check.
 */
internal fun throwExportCertificateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    // The response is rebuilt around the given payload bytes and the call copied with it, so the
    // exception deserializers and the metadata step all see the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A parse failure becomes an AcmException with the parse error as its cause; metadata is
        // set with null details because no code or message was recovered.
        val err = AcmException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Codes are matched as exact strings; an unlisted code such as "AccessDeniedException" yields
    // a plain AcmException carrying only the parsed message.
    val exception: AcmException = when (errorDetails.code) {
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RequestInProgressException" -> RequestInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AcmException(errorDetails.message)
    }

    // Metadata is attached after the specific exception is built, so every thrown exception,
    // including the fallback, carries the response and the parsed error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}


internal fun deserializeExportCertificateOperationBody(builder: ExportCertificateResponse.Builder, payload: ByteArray): Unit {
    val deserializer = JsonDeserializer(payload)
    val certificateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Certificate"))
    val certificateChainDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateChain"))
    val privateKeyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PrivateKey"))
    val ExportCertificateResponseDescriptor = SdkObjectDescriptor.build {
        field(certificateDescriptor)
        field(certificateChainDescriptor)
        field(privateKeyDescriptor)
    }

    // Each recognized key overwrites its builder field and unknown keys are skipped; keys missing
    // from the body leave those builder fields unset.
    deserializer.deserializeStruct(ExportCertificateResponseDescriptor) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                certificateDescriptor.index -> builder.certificate = deserializeString()
                certificateChainDescriptor.index -> builder.certificateChain = deserializeString()
                privateKeyDescriptor.index -> builder.privateKey = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
