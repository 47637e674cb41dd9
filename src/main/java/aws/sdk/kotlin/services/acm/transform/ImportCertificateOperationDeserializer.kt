/*
 * Turns the HTTP call for certificate import into an ImportCertificateResponse. A non-success
 * status goes to throwImportCertificateError, which never returns. Otherwise the body is fed
 * through deserializeImportCertificateOperationBody into a builder.
 */
package aws.sdk.kotlin.services.acm.transform

import aws.sdk.kotlin.services.acm.model.ImportCertificateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ImportCertificateOperationDeserializer : HttpDeserialize<ImportCertificateResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ImportCertificateResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwImportCertificateError(context, call)
        }

        val builder = ImportCertificateResponse.Builder()
        // readAll yields a nullable result; when it is null no field is set and an empty response
        // is built.
        response.body.readAll()?.let { deserializeImportCertificateOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
