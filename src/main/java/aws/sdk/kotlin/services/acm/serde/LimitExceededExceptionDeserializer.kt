/*
 * Builds a LimitExceededException from an error response. The byte-array overload parses the
 * payload through deserializeLimitExceededExceptionError into a new builder, then runs
 * correctErrors and build. The suspend overload buffers the body first.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.LimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Both reading interfaces are implemented, so a caller can pass bytes or just the call.
 */
internal class LimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<LimitExceededException>, HttpDeserialize<LimitExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): LimitExceededException {
        val builder = LimitExceededException.Builder()
        // With a null payload nothing is parsed, and the builder is built as it is.
        payload?.also { deserializeLimitExceededExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }

    /**
     * Reads the entire body into memory, then uses the byte-array overload.
     */
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): LimitExceededException =
        deserialize(context, call, call.response.body.readAll())
}
