// Stand-in for the imported runtime (aws.smithy.kotlin.runtime.http.request): the request under construction.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HeadersBuilder
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.net.url.Url

class UrlBuilder {
    class PathBuilder { var encoded: String = "" }

    var scheme: String = "https"
    var host: String = ""
    var port: Int? = null
    val path: PathBuilder = PathBuilder()

    /** Points the request at the endpoint, keeping the operation's path below the endpoint's own. */
    fun takeFrom(endpoint: Url) {
        scheme = endpoint.scheme
        host = endpoint.host
        port = endpoint.port
        path.encoded = endpoint.path.trimEnd('/') + path.encoded.ifEmpty { "/" }
    }

    override fun toString(): String = "$scheme://$host${port?.let { ":$it" } ?: ""}${path.encoded}"
}

class HttpRequestBuilder {
    var method: HttpMethod = HttpMethod.GET
    val url: UrlBuilder = UrlBuilder()
    val headers: HeadersBuilder = HeadersBuilder()
    var body: HttpBody = HttpBody.Empty
}

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) { url.apply(block) }
