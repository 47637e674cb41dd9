/*
 * Turns an ExportCertificate HTTP response into an ExportCertificateResponse. Non-success statuses
 * go to throwExportCertificateError, which always throws. Successful bodies are parsed into a
 * builder that is corrected and then built.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.ExportCertificateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ExportCertificateOperationDeserializer : HttpDeserializer.NonStreaming<ExportCertificateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ExportCertificateResponse  {
        if (!call.response.status.isSuccess()) throwExportCertificateError(context, call, payload)

        val builder = ExportCertificateResponse.Builder()
        // A null payload skips body parsing, so the response is built from an empty builder after
        // correctErrors.
        payload?.let { deserializeExportCertificateOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
