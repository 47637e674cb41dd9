/*
 * Converts the HTTP response of GetAcmeExternalAccountBindingCredentials into a response object. A
 * failure status goes to the operation's error function, which does not return. On success a
 * builder is filled from the body when one is present, corrected and built.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.GetAcmeExternalAccountBindingCredentialsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetAcmeExternalAccountBindingCredentialsOperationDeserializer : HttpDeserializer.NonStreaming<GetAcmeExternalAccountBindingCredentialsResponse> {
    override public fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAcmeExternalAccountBindingCredentialsResponse {
        if (!call.response.status.isSuccess()) {
            // This call ends in a throw, so the building steps below are reached only for a
            // success status.
            throwGetAcmeExternalAccountBindingCredentialsError(context, call, payload)
        }

        val builder = GetAcmeExternalAccountBindingCredentialsResponse.Builder()

        if (payload != null) {
            // With a null payload the response is built from an empty builder after correctErrors.
            deserializeGetAcmeExternalAccountBindingCredentialsOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
