// Stand-in for the imported runtime (aws.smithy.kotlin.runtime.http.operation): the serializer, deserializer and resolver contracts.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.auth.AuthOption
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/** Serializer of the older generation. */
interface HttpSerialize<T> {
    suspend fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
}

/** Deserializer of the older generation: it reads the body itself. */
interface HttpDeserialize<T> {
    suspend fun deserialize(context: ExecutionContext, call: HttpCall): T
}

sealed interface HttpSerializer<T> {
    interface NonStreaming<T> : HttpSerializer<T> {
        fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
    }
}

sealed interface HttpDeserializer<T> {
    /** Takes the body already read as [payload]. */
    interface NonStreaming<T> : HttpDeserializer<T> {
        fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T
    }
}

class OperationRequest<T>(val context: ExecutionContext, val subject: T)

class ResolveEndpointRequest(val context: ExecutionContext, val httpRequest: HttpRequestBuilder)

fun interface AuthSchemeResolver {
    suspend fun resolve(request: OperationRequest<HttpRequestBuilder>): List<AuthOption>
}
