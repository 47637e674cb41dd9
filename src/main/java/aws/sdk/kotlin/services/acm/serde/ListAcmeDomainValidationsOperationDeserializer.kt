/*
 * Turns a ListAcmeDomainValidations HTTP response into a ListAcmeDomainValidationsResponse. Error
 * statuses are handed to throwListAcmeDomainValidationsError, which never returns. Success bodies
 * are parsed into a new builder by deserializeListAcmeDomainValidationsOperationBody.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.ListAcmeDomainValidationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Reads a ListAcmeDomainValidations response; a non-success status is turned into an exception.
 */
internal class ListAcmeDomainValidationsOperationDeserializer : HttpDeserializer.NonStreaming<ListAcmeDomainValidationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAcmeDomainValidationsResponse {
        // The throw function returns Nothing, so the lines below only run for success statuses.
        if (!call.response.status.isSuccess()) throwListAcmeDomainValidationsError(context, call, payload)
        val builder = ListAcmeDomainValidationsResponse.Builder()
        // A success response with a null payload gives a response with every field unset.
        if (payload != null) {
            deserializeListAcmeDomainValidationsOperationBody(builder, payload)
        }
        // correctErrors runs on the builder whether or not a body was parsed.
        builder.correctErrors()
        return builder.build()
    }
}
