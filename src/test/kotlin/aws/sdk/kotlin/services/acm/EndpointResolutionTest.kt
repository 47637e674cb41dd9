/*
 * Checks how the default ACM endpoint provider turns region, service type, FIPS, dual-stack and
 * override settings into a URL or a refusal, and how endpoint parameters are built from a client
 * config and an operation name. The helpers fill AcmEndpointParameters and block on the suspend
 * resolver with runBlocking, so whatever the provider throws reaches assertThrows unchanged. The
 * last test skips the provider and calls resolveEndpointParams directly with a built config and a
 * hand-made ResolveEndpointRequest.
 */
package aws.sdk.kotlin.services.acm

import aws.sdk.kotlin.services.acm.endpoints.AcmEndpointParameters
import aws.sdk.kotlin.services.acm.endpoints.DefaultAcmEndpointProvider
import aws.sdk.kotlin.services.acm.endpoints.internal.resolveEndpointParams
import aws.smithy.kotlin.runtime.auth.awscredentials.Credentials
import aws.smithy.kotlin.runtime.auth.awscredentials.StaticCredentialsProvider
import aws.smithy.kotlin.runtime.businessmetrics.serviceEndpointOverride
import aws.smithy.kotlin.runtime.client.SdkClientOption
import aws.smithy.kotlin.runtime.client.endpoints.EndpointProviderException
import aws.smithy.kotlin.runtime.collections.get
import aws.smithy.kotlin.runtime.http.operation.ResolveEndpointRequest
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.net.url.Url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class EndpointResolutionTest {
    /**
     * The defaults describe a plain ACM call with no override, so each case changes only what it
     * tests; region may be null so the provider's own check can be reached.
     */
    private fun resolve(region: String?, serviceType: String = "ACM", fips: Boolean = false, dualStack: Boolean = false, endpoint: String? = null) =
        runBlocking {
            DefaultAcmEndpointProvider().resolveEndpoint(AcmEndpointParameters {
                this.region = region
                this.serviceType = serviceType
                useFips = fips
                useDualStack = dualStack
                this.endpoint = endpoint
            })
        }

    /**
     * Never passes an override, so the string always comes from the provider's rules; for example
     * url("us-west-2") gives the plain acm.us-west-2.amazonaws.com host.
     */
    private fun url(region: String?, serviceType: String = "ACM", fips: Boolean = false, dualStack: Boolean = false) =
        resolve(region, serviceType, fips, dualStack).uri.toString()

    @Test
    fun `an endpoint override wins and is marked as one`() {
        // ACM-ACME with FIPS is refused in a later test, so getting the override back shows it
        // takes effect ahead of those rules.
        val endpoint = resolve("us-east-1", "ACM-ACME", fips = true, endpoint = "http://localhost:9000")
        assertEquals("http://localhost:9000", endpoint.uri.toString())
        // The attributes get throws when the key is absent, so a missing marker fails here with
        // IllegalStateException, not with a false.
        assertTrue(endpoint.attributes[serviceEndpointOverride])
    }

    @Test
    fun `plain, dual-stack and FIPS endpoints follow the partition`() {
        assertEquals("https://acm.us-west-2.amazonaws.com", url("us-west-2"))
        assertEquals("https://acm.eu-west-1.api.aws", url("eu-west-1", dualStack = true))
        assertEquals("https://acm-fips.us-east-1.amazonaws.com", url("us-east-1", fips = true))
        assertEquals("https://acm-fips.us-east-1.api.aws", url("us-east-1", fips = true, dualStack = true))
        // In us-gov-west-1 FIPS is expected to give the plain acm host, with no -fips suffix.
        assertEquals("https://acm.us-gov-west-1.amazonaws.com", url("us-gov-west-1", fips = true))
        assertEquals("https://acm.cn-north-1.amazonaws.com.cn", url("cn-north-1"))
    }

    @Test
    fun `ACME endpoints exist only in the aws partition and never with FIPS`() {
        assertEquals("https://acm-acme.us-east-1.api.aws", url("us-east-1", "ACM-ACME"))
        assertThrows<EndpointProviderException> { resolve("cn-north-1", "ACM-ACME") }
        assertThrows<EndpointProviderException> { resolve("us-east-1", "ACM-ACME", fips = true) }
    }

    @Test
    fun `a missing or unplaceable region is refused`() {
        // The two refusals differ in type: a null region is expected to fail with
        // IllegalArgumentException, a region no partition claims with EndpointProviderException.
        assertThrows<IllegalArgumentException> { resolve(null) }
        assertThrows<EndpointProviderException> { resolve("mars-central-1") }
    }

    @Test
    fun `the operation's service type wins over the config's`() {
        val config = AcmClient.Config.Builder().apply {
            region = "us-east-1"
            // Set to ACM on purpose, so an ACM-ACME result below can only come from the operation
            // name.
            serviceType = "ACM"
            useDualStack = true
            endpointUrl = Url.parse("http://127.0.0.1:1")
            credentialsProvider = StaticCredentialsProvider(Credentials("a", "b"))
        }.build()
        fun paramsFor(operation: String) = resolveEndpointParams(config, ResolveEndpointRequest(
            ExecutionContext().apply { set(SdkClientOption.OperationName, operation) }, HttpRequestBuilder()))

        val acme = paramsFor("ListAcmeAccounts")
        assertEquals("ACM-ACME", acme.serviceType)
        // Dual-stack and the endpoint URL still come from the config even where the service type
        // does not.
        assertEquals(true, acme.useDualStack)
        assertEquals("http://127.0.0.1:1", acme.endpoint)
        assertEquals("ACM", paramsFor("ListCertificateDomainValidations").serviceType)
        // A name with no mapping falls back to the config's ACM.
        assertEquals("ACM", paramsFor("NotAnOperation").serviceType)
    }
}
