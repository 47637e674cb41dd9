// Stand-in for the imported runtime (aws.smithy.kotlin.runtime.http.auth): the SigV4 option and preference ordering.
package aws.smithy.kotlin.runtime.http.auth

import aws.smithy.kotlin.runtime.auth.AuthOption
import aws.smithy.kotlin.runtime.auth.AuthSchemeId

fun sigV4(): AuthOption = AuthOption(AuthSchemeId.AwsSigV4)

/** Puts the preferred schemes first, in the order preferred; the rest keep their modeled order. */
fun reprioritizeAuthOptions(authSchemePreference: List<AuthSchemeId>, authOptions: List<AuthOption>): List<AuthOption> {
    val preferred = authSchemePreference.mapNotNull { id -> authOptions.firstOrNull { it.schemeId == id } }
    return preferred + authOptions.filter { it !in preferred }
}
