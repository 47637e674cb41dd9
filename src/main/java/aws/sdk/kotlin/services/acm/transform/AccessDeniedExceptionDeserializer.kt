/*
 * Builds an AccessDeniedException from an HTTP error response. It reads the whole body, passes the
 * bytes to the JSON error parser, and then finishes the builder.
 */
package aws.sdk.kotlin.services.acm.transform

import aws.sdk.kotlin.services.acm.model.AccessDeniedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AccessDeniedExceptionDeserializer : HttpDeserialize<AccessDeniedException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): AccessDeniedException {
        val response = call.response
        val builder = AccessDeniedException.Builder()
        // If readAll yields null, parsing is skipped and the builder is finished with no fields
        // read from the body.
        response.body.readAll()?.let { deserializeAccessDeniedExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
