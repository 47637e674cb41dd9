// Stand-in for the imported runtime (aws.smithy.kotlin.runtime.http.engine): sends requests with the JDK's HttpClient.
package aws.smithy.kotlin.runtime.http.engine

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

class DefaultHttpEngine : AutoCloseable {
    private val client: HttpClient = HttpClient.newHttpClient()

    suspend fun roundTrip(request: HttpRequestBuilder): HttpCall {
        val body = (request.body as? HttpBody.Bytes)?.bytes()
        val jdkRequest = HttpRequest.newBuilder(URI(request.url.toString()))
            .method(request.method.name, body?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody())
            .apply {
                // The JDK sets Host and Content-Length itself and refuses them from a caller.
                request.headers.names().filterNot { it.equals("Host", true) || it.equals("Content-Length", true) }
                    .forEach { name -> request.headers.getAll(name).forEach { header(name, it) } }
            }
            .build()
        val answer = client.sendAsync(jdkRequest, BodyHandlers.ofByteArray()).await()
        val response = HttpResponse(HttpStatusCode(answer.statusCode()), Headers(answer.headers().map()), HttpBody.fromBytes(answer.body()))
        return HttpCall(request, response)
    }

    /**
     * Closing does nothing in this stub. The smithy-kotlin default engine frees its underlying
     * client's resources when it is closed.
     */
    override fun close() {}
}
