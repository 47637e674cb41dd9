package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.AcmException
import aws.sdk.kotlin.services.acm.model.RequestCertificateResponse
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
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

class RequestCertificateOperationDeserializer : HttpDeserializer.NonStreaming<RequestCertificateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RequestCertificateResponse {
        // This function returns Nothing, so a non-success status never reaches body parsing.
        if (!call.response.status.isSuccess()) {
            throwRequestCertificateError(context, call, payload)
        }

        val builder = RequestCertificateResponse.Builder()
        // A null payload leaves every field unset instead of failing.
        payload?.let { deserializeRequestCertificateOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwRequestCertificateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // The payload is attached to a copy of the call so each error deserializer can read the body
    // again. The original call is left unchanged.
    val errorCall = call.copy(response = response)

    val errorDetails = try {
        // Reads the error code and message from the response headers and the payload.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = AcmException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(errorCall.response, null)
        throw e
    }

    // Codes not listed here fall back to a plain AcmException carrying the server's message.
    val ex = when (errorDetails.code) {
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, errorCall, payload) as AcmException
        "InvalidTagException" -> InvalidTagExceptionDeserializer().deserialize(context, errorCall, payload) as AcmException
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, errorCall, payload) as AcmException
        "TooManyTagsException" -> TooManyTagsExceptionDeserializer().deserialize(context, errorCall, payload) as AcmException
        "InvalidDomainValidationOptionsException" -> InvalidDomainValidationOptionsExceptionDeserializer().deserialize(context, errorCall, payload) as AcmException
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, errorCall, payload) as AcmException
        "TagPolicyException" -> TagPolicyExceptionDeserializer().deserialize(context, errorCall, payload) as AcmException
        else -> AcmException(errorDetails.message)
    }
    // Metadata is set after the exception type is chosen, so every branch, including the fallback,
    // carries the same details.
    ex.setAseErrorMetadata(response, errorDetails as AwsErrorDetails)
    throw ex
}

private fun deserializeRequestCertificateOperationBody(builder: RequestCertificateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CERTIFICATEARN_DESCRIPTOR.index -> builder.certificateArn = deserializeString()
                // A null index ends the object. Unknown fields are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
