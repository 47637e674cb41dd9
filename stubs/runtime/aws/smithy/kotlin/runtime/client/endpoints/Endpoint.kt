// Stand-in for the imported runtime (aws.smithy.kotlin.runtime.client.endpoints): endpoints and their provider.
package aws.smithy.kotlin.runtime.client.endpoints

import aws.smithy.kotlin.runtime.collections.Attributes
import aws.smithy.kotlin.runtime.collections.emptyAttributes
import aws.smithy.kotlin.runtime.net.url.Url

/**
 * Unlike the library's Endpoint, this stub carries no endpoint headers.
 */
class Endpoint(val uri: Url, val attributes: Attributes = emptyAttributes()) {
    override fun toString(): String = "Endpoint(uri=$uri)"
}

fun interface EndpointProvider<T> {
    suspend fun resolveEndpoint(params: T): Endpoint
}

class EndpointProviderException(message: String) : RuntimeException(message)
