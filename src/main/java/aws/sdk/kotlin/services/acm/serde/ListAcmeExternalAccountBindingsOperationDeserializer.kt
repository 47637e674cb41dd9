/*
 * Converts a finished ListAcmeExternalAccountBindings HTTP call into its response type.
 * Non-success statuses are sent to throwListAcmeExternalAccountBindingsError; successful bodies
 * are read into a builder.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.ListAcmeExternalAccountBindingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Reads a ListAcmeExternalAccountBindings response; a non-success status is turned into an exception.
 */
internal class ListAcmeExternalAccountBindingsOperationDeserializer : HttpDeserializer.NonStreaming<ListAcmeExternalAccountBindingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAcmeExternalAccountBindingsResponse {
        // The error helper has return type Nothing, so control never falls through to the builder
        // on a failed status.
        if (!call.response.status.isSuccess()) throwListAcmeExternalAccountBindingsError(context, call, payload)
        val builder = ListAcmeExternalAccountBindingsResponse.Builder()
        // A null payload skips body parsing, leaving the builder as correctErrors finds it.
        if (payload != null) {
            deserializeListAcmeExternalAccountBindingsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
