/*
 * Builds a RequestInProgressException from an HTTP error response. The body comes either from a
 * payload the caller already holds or from reading the whole response body here.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.RequestInProgressException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RequestInProgressExceptionDeserializer : HttpDeserializer.NonStreaming<RequestInProgressException>, HttpDeserialize<RequestInProgressException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RequestInProgressException {
        val builder = RequestInProgressException.Builder()
        // A null payload skips parsing and leaves message unset; the exception is still corrected
        // and built.
        payload?.also { deserializeRequestInProgressExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }

    /**
     * The suspend form reads the body in full and then reuses the payload path above.
     */
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): RequestInProgressException =
        deserialize(context, call, call.response.body.readAll())
}
