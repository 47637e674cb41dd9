/*
 * Turns the HTTP response of an add-tags call into an empty AddTagsToCertificateResponse. A
 * non-success status goes to the error handler first, and that handler throws, so the builder is
 * reached only on success.
 */
package aws.sdk.kotlin.services.acm.transform

import aws.sdk.kotlin.services.acm.model.AddTagsToCertificateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AddTagsToCertificateOperationDeserializer : HttpDeserialize<AddTagsToCertificateResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): AddTagsToCertificateResponse {
        val response = call.response

        // throwAddTagsToCertificateError returns Nothing, so this branch never falls through. On
        // success the body is not read, because no response member is set from it.
        if (!response.status.isSuccess()) throwAddTagsToCertificateError(context, call)

        val builder = AddTagsToCertificateResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
