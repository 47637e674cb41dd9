/*
 * Builds a TagPolicyException from an error response. The synchronous form parses a payload if one
 * is given, and the suspend form first reads the whole response body and passes it along.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.TagPolicyException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TagPolicyExceptionDeserializer : HttpDeserializer.NonStreaming<TagPolicyException>, HttpDeserialize<TagPolicyException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TagPolicyException {
        val builder = TagPolicyException.Builder()
        // With no payload there is no parsing, and the exception is built with message unset.
        payload?.also { deserializeTagPolicyExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }

    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): TagPolicyException =
        deserialize(context, call, call.response.body.readAll())
}
