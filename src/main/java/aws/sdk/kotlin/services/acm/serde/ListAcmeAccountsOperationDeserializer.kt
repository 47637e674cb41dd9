/*
 * Turns a ListAcmeAccounts HTTP response into a ListAcmeAccountsResponse. Error statuses go to
 * throwListAcmeAccountsError, which never returns. Success bodies are parsed into a new builder by
 * deserializeListAcmeAccountsOperationBody.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.ListAcmeAccountsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Reads a ListAcmeAccounts response; a non-success status is turned into an exception.
 */
internal class ListAcmeAccountsOperationDeserializer : HttpDeserializer.NonStreaming<ListAcmeAccountsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAcmeAccountsResponse {
        // The throw function returns Nothing, so everything after this line runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwListAcmeAccountsError(context, call, payload)
        val builder = ListAcmeAccountsResponse.Builder()
        // A success response with no body gives a response whose fields are left unset.
        if (payload != null) {
            deserializeListAcmeAccountsOperationBody(builder, payload)
        }
        // correctErrors runs whether or not a body was parsed.
        builder.correctErrors()
        return builder.build()
    }
}
