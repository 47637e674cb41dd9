/*
 * Turns an HTTP response for the get-certificate call into a GetCertificateResponse. Error
 * statuses go to throwGetCertificateError, which never returns. Success bodies are read whole and
 * parsed into a builder by deserializeGetCertificateOperationBody.
 */
package aws.sdk.kotlin.services.acm.transform

import aws.sdk.kotlin.services.acm.model.GetCertificateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetCertificateOperationDeserializer : HttpDeserialize<GetCertificateResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetCertificateResponse {
        if (!call.response.status.isSuccess()) throwGetCertificateError(context, call)

        val builder = GetCertificateResponse.Builder()
        val payload = call.response.body.readAll()
        // A null payload leaves the builder untouched, so both certificate fields stay unset in
        // the built response.
        if (payload != null) {
            deserializeGetCertificateOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
