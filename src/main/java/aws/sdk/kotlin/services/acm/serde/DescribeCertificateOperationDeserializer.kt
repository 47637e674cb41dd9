/*
 * Turns a DescribeCertificate HTTP response into the response model, throwing through
 * throwDescribeCertificateError for any non-success status.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.DescribeCertificateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Holds no state, so each call works only on the call and payload it is given.
 */
internal class DescribeCertificateOperationDeserializer : HttpDeserializer.NonStreaming<DescribeCertificateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeCertificateResponse {
        // The error helper always throws, so a non-success status never reaches the builder.
        if (!call.response.status.isSuccess()) throwDescribeCertificateError(context, call, payload)

        val builder = DescribeCertificateResponse.Builder()
        // With no payload the response keeps its certificate member unset.
        payload?.let { deserializeDescribeCertificateOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
