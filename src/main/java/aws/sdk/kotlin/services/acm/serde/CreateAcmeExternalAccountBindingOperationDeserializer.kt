/*
 * Turns the HTTP response of a CreateAcmeExternalAccountBinding call into either a response object
 * or a thrown AcmException. deserialize checks the status first and hands any non-success response
 * to throwCreateAcmeExternalAccountBindingError, which reads the error code from the headers and
 * payload and picks a matching exception deserializer. Success bodies go to
 * deserializeCreateAcmeExternalAccountBindingOperationBody, which fills the response builder
 * before it is built.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.AcmException
import aws.sdk.kotlin.services.acm.model.CreateAcmeExternalAccountBindingResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

class CreateAcmeExternalAccountBindingOperationDeserializer : HttpDeserializer.NonStreaming<CreateAcmeExternalAccountBindingResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateAcmeExternalAccountBindingResponse {
        val response = call.response
        // The throw helper returns Nothing, so code below this check runs only for success
        // statuses.
        if (!response.status.isSuccess()) {
            throwCreateAcmeExternalAccountBindingError(context, call, payload)
        }

        val builder = CreateAcmeExternalAccountBindingResponse.Builder()

        // A null payload leaves the builder untouched, so the response is built with none of its
        // body fields set.
        if (payload != null) {
            deserializeCreateAcmeExternalAccountBindingOperationBody(builder, payload)
        }
        // correctErrors runs after the body is parsed, so it sees whatever fields the body set.
        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwCreateAcmeExternalAccountBindingError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
        // The payload bytes are attached to a copied call so that the per-error deserializers and
        // the error metadata can read the body.
        val wrappedResponse = call.response.withPayload(payload)
        val wrappedCall = call.copy(response = wrappedResponse)        
        
        // If the error body cannot be parsed, a generic AcmException is thrown with metadata but
        // with no error details.
        val errorDetails = try {
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            throw AcmException("Failed to parse response as 'awsJson1_1' error", ex).apply { setAseErrorMetadata(this, wrappedCall.response, null) }
        }

        // Codes are matched as exact strings. For example, a code of ThrottlingException uses its
        // own deserializer, while any unlisted code yields a plain AcmException that carries only
        // the parsed message.
        val exception: AcmException = when (errorDetails.code) {
                "ServiceQuotaExceededException" ->  {
                    ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
                }
                "ThrottlingException" ->  {
                    ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
                }
                "AccessDeniedException" ->  {
                    AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
                }
                "InternalServerException" ->  {
                    InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
                }
                "ValidationException" ->  {
                    ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
                }
                "ConflictException" ->  {
                    ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
                }
                "ResourceNotFoundException" ->  {
                    ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
                }
                else -> AcmException(errorDetails.message)
            }
        // Metadata is attached in every branch, including the exceptions built by the specific
        // deserializers.
        setAseErrorMetadata(exception, wrappedResponse, errorDetails)
        throw exception
    }

internal fun deserializeCreateAcmeExternalAccountBindingOperationBody(builder: CreateAcmeExternalAccountBindingResponse.Builder, payload: ByteArray) {
    
        val deserializer = JsonDeserializer(payload)
        val EXTERNALACCOUNTBINDING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExternalAccountBinding"))

        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(EXTERNALACCOUNTBINDING_DESCRIPTOR)
        }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // findNextFieldIndex returns null once the object ends, which stops the loop. Fields
            // other than ExternalAccountBinding are skipped, so unknown keys do not fail the
            // parse.
            loop@ while (true) {
                when (findNextFieldIndex()) {
                    EXTERNALACCOUNTBINDING_DESCRIPTOR.index -> builder.externalAccountBinding = deserializeAcmeExternalAccountBindingDocument(deserializer)
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
