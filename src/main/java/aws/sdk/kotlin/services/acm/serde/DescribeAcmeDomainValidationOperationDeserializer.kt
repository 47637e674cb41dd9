/*
 * Maps a DescribeAcmeDomainValidation HTTP call to a response. A non-success status goes to
 * throwDescribeAcmeDomainValidationError, which never returns. Otherwise any body is read into a
 * builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.DescribeAcmeDomainValidationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Reads a DescribeAcmeDomainValidation response; a non-success status is turned into an exception.
 */
internal class DescribeAcmeDomainValidationOperationDeserializer : HttpDeserializer.NonStreaming<DescribeAcmeDomainValidationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeAcmeDomainValidationResponse {
        // No else branch is needed, because the error function's Nothing return type means this
        // path always ends by throwing.
        if (!call.response.status.isSuccess()) throwDescribeAcmeDomainValidationError(context, call, payload)
        val builder = DescribeAcmeDomainValidationResponse.Builder()
        if (payload != null) {
            deserializeDescribeAcmeDomainValidationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
