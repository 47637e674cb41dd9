/*
 * Builds the HTTP request for certificate import: a POST whose body holds the request as
 * serialised by serializeImportCertificateOperationBody, with a JSON content type added when
 * needed.
 */
package aws.sdk.kotlin.services.acm.transform

import aws.sdk.kotlin.services.acm.model.ImportCertificateRequest
import aws.sdk.kotlin.services.acm.serde.serializeImportCertificateOperationBody
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ImportCertificateOperationSerializer : HttpSerialize<ImportCertificateRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ImportCertificateRequest):HttpRequestBuilder  {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url { path.encoded = "/" }

            // Every operation uses POST to the root path; the operation itself is named by the
            // X-Amz-Target header.
            body = ByteArrayContent(serializeImportCertificateOperationBody(context, input))
            // Content-Type is added only for a non-empty body, and setMissing keeps any value
            // already present, so a header set earlier takes precedence.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
    }
}
