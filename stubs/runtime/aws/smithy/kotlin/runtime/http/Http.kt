// Stand-in for the imported runtime (aws.smithy.kotlin.runtime.http): methods, headers, bodies, responses and calls.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

/**
 * Only GET and POST exist in this stub. The smithy-kotlin HttpMethod enum also has PUT, DELETE,
 * HEAD and other methods.
 */
enum class HttpMethod { GET, POST }

/** Header names match without regard to case, as HTTP has them. */
open class Headers(entries: Map<String, List<String>> = emptyMap()) {
    protected val values: MutableMap<String, MutableList<String>> = sortedMapOf(String.CASE_INSENSITIVE_ORDER)

    init { entries.forEach { (k, v) -> values.getOrPut(k) { mutableListOf() }.addAll(v) } }

    operator fun get(name: String): String? = values[name]?.firstOrNull()
    fun names(): Set<String> = values.keys
    fun getAll(name: String): List<String> = values[name].orEmpty()
}

class HeadersBuilder : Headers() {
    operator fun set(name: String, value: String) { values[name] = mutableListOf(value) }
    fun setMissing(name: String, value: String) { if (name !in values) set(name, value) }
}

sealed class HttpBody {
    object Empty : HttpBody()

    abstract class Bytes : HttpBody() {
        abstract fun bytes(): ByteArray
    }

    companion object {
        fun fromBytes(bytes: ByteArray?): HttpBody =
            if (bytes == null || bytes.isEmpty()) Empty else aws.smithy.kotlin.runtime.http.content.ByteArrayContent(bytes)
    }
}

suspend fun HttpBody.readAll(): ByteArray? = when (this) {
    is HttpBody.Bytes -> bytes()
    HttpBody.Empty -> null
}

data class HttpStatusCode(val value: Int) {
    override fun toString(): String = value.toString()
}

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

data class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody)

data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)
