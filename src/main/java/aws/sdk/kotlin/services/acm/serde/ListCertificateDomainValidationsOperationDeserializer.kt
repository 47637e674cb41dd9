/*
 * Converts a finished ListCertificateDomainValidations call into its response, sending failed
 * statuses to throwListCertificateDomainValidationsError and reading successful bodies into a
 * builder.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.ListCertificateDomainValidationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListCertificateDomainValidationsOperationDeserializer : HttpDeserializer.NonStreaming<ListCertificateDomainValidationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListCertificateDomainValidationsResponse {
        // The error helper always throws, so a non-success status never reaches the builder.
        if (!call.response.status.isSuccess()) throwListCertificateDomainValidationsError(context, call, payload)

        // A fresh builder is made per call, so no state carries over between responses.
        val builder = ListCertificateDomainValidationsResponse.Builder()
        // When payload is null, let does nothing and the response is built with no members read
        // from the body.
        payload?.let { deserializeListCertificateDomainValidationsOperationBody(builder, it) }
        // correctErrors runs whether or not a body was parsed.
        builder.correctErrors()
        return builder.build()
    }
}
