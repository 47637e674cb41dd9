/*
 * Builds a ResourceNotFoundException from an HTTP error response. It parses a payload the caller
 * hands over, or in the suspend form it first reads the whole response body.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ResourceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotFoundException>, HttpDeserialize<ResourceNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotFoundException {
        val builder = ResourceNotFoundException.Builder()
        // When there is no payload, nothing is parsed and message stays unset; the exception is
        // built regardless.
        payload?.also { deserializeResourceNotFoundExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }

    /**
     * Reads the body to the end, then follows the same path as the payload form.
     */
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ResourceNotFoundException =
        deserialize(context, call, call.response.body.readAll())
}
