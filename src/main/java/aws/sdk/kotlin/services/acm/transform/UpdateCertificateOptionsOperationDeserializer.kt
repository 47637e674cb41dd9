package aws.sdk.kotlin.services.acm.transform

import aws.sdk.kotlin.services.acm.model.UpdateCertificateOptionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Reads an UpdateCertificateOptions response; a non-success status is thrown as its typed error.
 */
internal class UpdateCertificateOptionsOperationDeserializer : HttpDeserialize<UpdateCertificateOptionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateCertificateOptionsResponse {
        if (!call.response.status.isSuccess()) throwUpdateCertificateOptionsError(context, call)
        // The response has no members, so the success body is not read.
        val builder = UpdateCertificateOptionsResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
