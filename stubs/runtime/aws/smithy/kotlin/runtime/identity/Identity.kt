// Stand-in for the imported runtime (aws.smithy.kotlin.runtime.identity): identities and where they come from.
package aws.smithy.kotlin.runtime.identity

import aws.smithy.kotlin.runtime.auth.AuthSchemeId
import aws.smithy.kotlin.runtime.collections.Attributes
import aws.smithy.kotlin.runtime.collections.emptyAttributes

interface Identity

interface IdentityProvider {
    suspend fun resolve(attributes: Attributes = emptyAttributes()): Identity
}

interface IdentityProviderConfig {
    fun identityProviderForScheme(schemeId: AuthSchemeId): IdentityProvider
}
