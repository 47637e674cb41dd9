// Stand-in for the imported runtime (aws.smithy.kotlin.runtime.auth): auth scheme ids, options and providers.
package aws.smithy.kotlin.runtime.auth

import aws.smithy.kotlin.runtime.collections.Attributes
import aws.smithy.kotlin.runtime.collections.emptyAttributes

data class AuthSchemeId(val id: String) {
    companion object {
        val AwsSigV4: AuthSchemeId = AuthSchemeId("aws.auth#sigv4")
        val Anonymous: AuthSchemeId = AuthSchemeId("smithy.api#noAuth")
    }
}

data class AuthOption(val schemeId: AuthSchemeId, val attributes: Attributes = emptyAttributes())

fun interface AuthSchemeProvider<T> {
    suspend fun resolveAuthScheme(params: T): List<AuthOption>
}
