/*
 * Turns a RenewCertificate HTTP call into a RenewCertificateResponse. A non-success status goes to
 * throwRenewCertificateError, which always throws. A success status returns an empty response
 * built without reading the payload.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.RenewCertificateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RenewCertificateOperationDeserializer : HttpDeserializer.NonStreaming<RenewCertificateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RenewCertificateResponse {
        val response = call.response
        if (!response.status.isSuccess()) return throwRenewCertificateError(context, call, payload)
        val builder = RenewCertificateResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
