// Stand-in for the imported runtime (aws.smithy.kotlin.runtime.auth.awscredentials): credentials and a fixed provider of them.
package aws.smithy.kotlin.runtime.auth.awscredentials

import aws.smithy.kotlin.runtime.collections.Attributes
import aws.smithy.kotlin.runtime.identity.Identity
import aws.smithy.kotlin.runtime.identity.IdentityProvider

data class Credentials(val accessKeyId: String, val secretAccessKey: String, val sessionToken: String? = null) : Identity {
    override fun toString(): String = "Credentials(accessKeyId=$accessKeyId)"
}

interface CredentialsProvider : IdentityProvider {
    override suspend fun resolve(attributes: Attributes): Credentials
}

class StaticCredentialsProvider(private val credentials: Credentials) : CredentialsProvider {
    override suspend fun resolve(attributes: Attributes): Credentials = credentials
}
