/*
 * Builds a ConflictException from an HTTP response body. When a payload is present it is parsed
 * for the message field. With a null payload, the builder is still corrected and built, just with
 * no fields set.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.ConflictException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ConflictExceptionDeserializer : HttpDeserializer.NonStreaming<ConflictException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConflictException {
        val builder = ConflictException.Builder()
        payload?.also { deserializeConflictExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
