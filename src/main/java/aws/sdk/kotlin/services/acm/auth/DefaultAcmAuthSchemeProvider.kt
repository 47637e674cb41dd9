package aws.sdk.kotlin.services.acm.auth

import aws.sdk.kotlin.services.acm.endpoints.AcmEndpointProvider
import aws.smithy.kotlin.runtime.auth.AuthOption
import aws.smithy.kotlin.runtime.auth.AuthSchemeId
import aws.smithy.kotlin.runtime.http.auth.reprioritizeAuthOptions
import aws.smithy.kotlin.runtime.http.auth.sigV4

// This is the default implementation of an auth scheme provider to resolve authentication mechanisms for an operation.
public class DefaultAcmAuthSchemeProvider(
    private val endpointProvider: AcmEndpointProvider? = null,
    private val authSchemePreference: List<AuthSchemeId>? = null,
) : AcmAuthSchemeProvider {

    // This is a table used to denote the "modeled" auth options per operation to be used as defaults
    // when no other resolution information is available.
    // An entry for a given operation is only present if it _differs_ from the service default of `sigv4`
    private val operationOverrides = mapOf<String, List<AuthOption>>(
    )

    /**
     * Used by every operation without an entry in operationOverrides. While that table is empty,
     * every operation resolves to SigV4 alone.
     */
    private val serviceDefaults = listOf(sigV4())

    /**
     * An operation name with no table entry is not an error; it gets serviceDefaults. A null
     * preference keeps the modeled order.
     */
    override suspend fun resolveAuthScheme(params: AcmAuthSchemeParameters): List<AuthOption> {
        // base the available auth options off what's _modeled_
        val modeledAuthOptions = operationOverrides[params.operationName] ?: serviceDefaults

        // reorder the modeled options by the configured preference, if any
        return authSchemePreference?.let { reprioritizeAuthOptions(it, modeledAuthOptions) }
            ?: modeledAuthOptions
    }
}
