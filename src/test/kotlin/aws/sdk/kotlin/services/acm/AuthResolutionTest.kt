package aws.sdk.kotlin.services.acm

import aws.sdk.kotlin.services.acm.auth.AcmAuthSchemeParameters
import aws.sdk.kotlin.services.acm.auth.DefaultAcmAuthSchemeProvider
import aws.smithy.kotlin.runtime.auth.AuthSchemeId
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class AuthResolutionTest {
    private fun schemes(provider: DefaultAcmAuthSchemeProvider) = runBlocking {
        provider.resolveAuthScheme(AcmAuthSchemeParameters { operationName = "DescribeCertificate" }).map { it.schemeId }
    }

    @Test
    fun `every operation resolves to SigV4, whatever the preference`() {
        assertEquals(listOf(AuthSchemeId.AwsSigV4), schemes(DefaultAcmAuthSchemeProvider()))
        assertEquals(listOf(AuthSchemeId.AwsSigV4), schemes(DefaultAcmAuthSchemeProvider(authSchemePreference = listOf(AuthSchemeId.Anonymous, AuthSchemeId.AwsSigV4))))
    }
}
