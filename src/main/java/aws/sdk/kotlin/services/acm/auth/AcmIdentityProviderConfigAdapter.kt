/*
 * Maps an auth scheme id to the identity provider that supplies its identity. AwsSigV4 gets the
 * client config's credentialsProvider, and any other id fails through error with an
 * IllegalStateException naming the scheme.
 */
package aws.sdk.kotlin.services.acm.auth

import aws.sdk.kotlin.services.acm.AcmClient
import aws.smithy.kotlin.runtime.auth.AuthSchemeId
import aws.smithy.kotlin.runtime.identity.IdentityProvider
import aws.smithy.kotlin.runtime.identity.IdentityProviderConfig

public class AcmIdentityProviderConfigAdapter(private val config: AcmClient.Config) : IdentityProviderConfig {
    override fun identityProviderForScheme(schemeId: AuthSchemeId): IdentityProvider {
        return when(schemeId) {
            AuthSchemeId.AwsSigV4 -> config.credentialsProvider
            else -> error("auth scheme $schemeId not configured for client")
        }
    }
}
