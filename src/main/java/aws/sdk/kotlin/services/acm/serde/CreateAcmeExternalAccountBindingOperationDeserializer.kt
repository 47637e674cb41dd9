package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.CreateAcmeExternalAccountBindingResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateAcmeExternalAccountBindingOperationDeserializer : HttpDeserializer.NonStreaming<CreateAcmeExternalAccountBindingResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateAcmeExternalAccountBindingResponse {
        val response = call.response
        // A non-success status goes to the error path before any body parsing.
        if (!response.status.isSuccess()) {
            throwCreateAcmeExternalAccountBindingError(context, call, payload)
        }

        val builder = CreateAcmeExternalAccountBindingResponse.Builder()

        // A null payload leaves every builder member unset.
        if (payload != null) {
            deserializeCreateAcmeExternalAccountBindingOperationBody(builder, payload)
        }
        // Runs before build() so members an empty or partial body left unset are corrected.
        builder.correctErrors()

        return builder.build()
    }
}
