// Stand-in for the imported runtime (aws.smithy.kotlin.runtime.awsprotocol.json): reads the error name and message of a JSON error answer.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.databind.ObjectMapper

object RestJsonErrorDeserializer {
    private val mapper = ObjectMapper()

    /** The code comes from `X-Amzn-ErrorType` or the body's `__type`/`code`, without namespace or suffix; a body that is not JSON throws. */
    fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = payload?.takeIf { it.isNotEmpty() }?.let { mapper.readTree(it) }
        require(body == null || body.isObject) { "error body is not a JSON object" }
        fun text(vararg names: String) = names.firstNotNullOfOrNull { body?.get(it)?.takeIf { v -> v.isTextual }?.asText() }
        val code = (headers["X-Amzn-ErrorType"] ?: text("__type", "code"))?.substringAfter('#')?.substringBefore(':')
        return ErrorDetails(code, text("message", "Message", "errorMessage"), headers["X-Amzn-RequestId"])
    }
}
