// Stand-in for the imported runtime (aws.smithy.kotlin.runtime.net.url): a parsed URL.
package aws.smithy.kotlin.runtime.net.url

import java.net.URI

class Url private constructor(private val uri: URI) {
    /**
     * This stub gives a plain String here, while the smithy-kotlin Url gives a Scheme object.
     */
    val scheme: String get() = uri.scheme
    val host: String get() = uri.host
    val port: Int get() = if (uri.port != -1) uri.port else if (scheme == "http") 80 else 443
    val path: String get() = uri.rawPath ?: ""

    override fun equals(other: Any?): Boolean = other is Url && uri == other.uri
    override fun hashCode(): Int = uri.hashCode()
    override fun toString(): String = uri.toString()

    companion object {
        fun parse(text: String): Url {
            val uri = URI(text)
            require(uri.scheme != null && uri.host != null) { "not an absolute URL: $text" }
            return Url(uri)
        }
    }
}
