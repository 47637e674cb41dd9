/*
 * For each request, reads the operation name from the execution context and wraps it in
 * AcmAuthSchemeParameters. It then returns the auth options that the client config's
 * authSchemeProvider resolves, so the runtime's AuthSchemeResolver can use a service-typed
 * provider.
 */
package aws.sdk.kotlin.services.acm.auth

import aws.sdk.kotlin.services.acm.AcmClient
import aws.smithy.kotlin.runtime.auth.AuthOption
import aws.smithy.kotlin.runtime.client.SdkClientOption
import aws.smithy.kotlin.runtime.collections.get
import aws.smithy.kotlin.runtime.http.operation.AuthSchemeResolver
import aws.smithy.kotlin.runtime.http.operation.OperationRequest
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

public class AcmAuthSchemeProviderAdapter(private val config: AcmClient.Config) : AuthSchemeResolver {
    override suspend fun resolve(request: OperationRequest<HttpRequestBuilder>): List<AuthOption> =
        AcmAuthSchemeParameters {
            operationName = request.context[SdkClientOption.OperationName]
        }
         .let { config.authSchemeProvider.resolveAuthScheme(it) }
}
