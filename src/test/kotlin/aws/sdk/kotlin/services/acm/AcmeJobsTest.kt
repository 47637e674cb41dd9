package aws.sdk.kotlin.services.acm

import aws.sdk.kotlin.services.acm.model.*
import aws.sdk.kotlin.services.acm.paginators.externalAccountBindings
import aws.sdk.kotlin.services.acm.paginators.listAcmeExternalAccountBindingsPaginated
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class AcmeJobsTest : StandInTest() {
    /**
     * The !! makes a missing ARN fail the test here, at the call that should have returned it.
     */
    private suspend fun AcmClient.newEndpoint(): String = createAcmeEndpoint(CreateAcmeEndpointRequest { }).acmeEndpointArn!!

    private suspend fun AcmClient.newBinding(endpoint: String): String =
        createAcmeExternalAccountBinding(CreateAcmeExternalAccountBindingRequest { acmeEndpointArn = endpoint })
            .externalAccountBinding!!.acmeExternalAccountBindingArn!!

    private suspend fun AcmClient.endpoint(arn: String) = describeAcmeEndpoint(DescribeAcmeEndpointRequest { acmeEndpointArn = arn }).acmeEndpoint!!

    private suspend fun AcmClient.validation(arn: String) =
        describeAcmeDomainValidation(DescribeAcmeDomainValidationRequest { acmeDomainValidationArn = arn }).acmeDomainValidation!!

    // --- the jobs ---

    @Test
    fun `ACME endpoints are created, described, updated and listed`() = acm { acm ->
        val arn = acm.createAcmeEndpoint(CreateAcmeEndpointRequest { contact = AcmeContact.NotRequired }).acmeEndpointArn!!
        // A new endpoint must be Active, keep the contact setting it was given, and have no
        // authorization behavior until one is set.
        val created = acm.endpoint(arn)
        assertEquals(arn, created.acmeEndpointArn)
        assertEquals(AcmeEndpointStatus.Active, created.status)
        assertEquals(AcmeContact.NotRequired, created.contact)
        assertNull(created.authorizationBehavior)

        acm.updateAcmeEndpoint(UpdateAcmeEndpointRequest {
            acmeEndpointArn = arn
            contact = AcmeContact.Required
            authorizationBehavior = AcmeAuthorizationBehavior.PreApproved
        })
        val updated = acm.endpoint(arn)
        assertEquals(AcmeContact.Required, updated.contact)
        assertEquals(AcmeAuthorizationBehavior.PreApproved, updated.authorizationBehavior)

        // single fails if the ARN is missing or listed twice, so exactly one entry must match.
        val listed = acm.listAcmeEndpoints(ListAcmeEndpointsRequest { }).acmeEndpoints!!.single { it.acmeEndpointArn == arn }
        assertEquals(AcmeContact.Required, listed.contact)
        assertEquals(updated.endpointUrl, listed.endpointUrl)
    }

    @Test
    fun `external account bindings are created, read, listed page by page and deleted`() = acm { acm ->
        val endpoint = acm.newEndpoint()
        // Three bindings on one endpoint, in creation order. The listing below must return them in
        // that same order.
        val bindings = List(3) { acm.newBinding(endpoint) }
        val credentials = acm.getAcmeExternalAccountBindingCredentials(
            GetAcmeExternalAccountBindingCredentialsRequest { acmeExternalAccountBindingArn = bindings[0] },
        )
        assertFalse(credentials.keyId.isNullOrEmpty())
        // The HMAC key is base64url text. 32 decoded bytes is a 256-bit key.
        assertEquals(32, Base64.getUrlDecoder().decode(credentials.hmacKey).size)

        // maxResults = 1 gives one binding per page, so three bindings take three pages and the
        // paginator has to follow each page token.
        suspend fun listed() = acm.listAcmeExternalAccountBindingsPaginated(
            ListAcmeExternalAccountBindingsRequest { acmeEndpointArn = endpoint; maxResults = 1 },
        ).externalAccountBindings().map { it.acmeExternalAccountBindingArn }.toList()
        assertEquals(bindings, listed())

        acm.deleteAcmeExternalAccountBinding(DeleteAcmeExternalAccountBindingRequest { acmeExternalAccountBindingArn = bindings[1] })
        // Deleting the middle binding must leave the other two in their original order.
        assertEquals(listOf(bindings[0], bindings[2]), listed())
    }

    @Test
    fun `an ACME client registers with a binding and the account is described and listed`() = acm { acm ->
        val endpoint = acm.newEndpoint()
        val binding = acm.newBinding(endpoint)
        val credentials = acm.getAcmeExternalAccountBindingCredentials(
            GetAcmeExternalAccountBindingCredentialsRequest { acmeExternalAccountBindingArn = binding },
        )
        // The MAC is HMAC-SHA256 over the key id bytes, keyed with the decoded HMAC key. It is
        // sent base64url without padding, so its 32 bytes become 43 characters.
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(Base64.getUrlDecoder().decode(credentials.hmacKey), "HmacSHA256")) }
            .doFinal(credentials.keyId!!.toByteArray())

        val http = HttpClient.newHttpClient()
        // The endpoint URL serves a JSON directory. Its "newAccount" entry is the URL the
        // registration is posted to.
        val directory = http.send(HttpRequest.newBuilder(URI(acm.endpoint(endpoint).endpointUrl!!)).build(), HttpResponse.BodyHandlers.ofString())
        val newAccount = ObjectMapper().readTree(directory.body())["newAccount"].asText()
        // The contact sent here must come back unchanged on the described account.
        val body = """{"kid":"${credentials.keyId}","hmac":"${Base64.getUrlEncoder().withoutPadding().encodeToString(mac)}","contact":["mailto:ops@example.com"]}"""
        val registered = http.send(
            HttpRequest.newBuilder(URI(newAccount)).header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(body)).build(),
            HttpResponse.BodyHandlers.ofString(),
        )
        // 201 means the account was created. The Location header then holds its URL, which is used
        // to look the account up.
        assertEquals(201, registered.statusCode(), registered.body())
        val accountUrl = registered.headers().firstValue("Location").get()

        // The account must be tied to the binding whose key id and MAC were sent.
        val account = acm.describeAcmeAccount(DescribeAcmeAccountRequest { acmeEndpointArn = endpoint; this.accountUrl = accountUrl }).acmeAccount!!
        assertEquals(accountUrl, account.accountUrl)
        assertEquals(binding, account.acmeExternalAccountBindingArn)
        assertEquals(listOf("mailto:ops@example.com"), account.contacts)
        assertEquals(AcmeAccountStatus.Valid, account.status)

        // The new endpoint has only this one account, so single fails on zero or on more than one.
        val listed = acm.listAcmeAccounts(ListAcmeAccountsRequest { acmeEndpointArn = endpoint }).acmeAccounts!!.single()
        assertEquals(accountUrl, listed.accountUrl)
        assertEquals(binding, listed.acmeExternalAccountBindingArn)
    }

    @Test
    fun `ACME domain validations are created, described, updated and listed`() = acm { acm ->
        val endpoint = acm.newEndpoint()
        val arn = acm.createAcmeDomainValidation(CreateAcmeDomainValidationRequest {
            acmeEndpointArn = endpoint
            domainName = "shop.example.com"
            prevalidationOptions = PrevalidationOptions { prevalidationType = PrevalidationType.Http }
        }).acmeDomainValidationArn
        val created = acm.validation(arn)
        assertEquals("shop.example.com", created.domainName)
        assertEquals(endpoint, created.acmeEndpointArn)
        assertEquals(PrevalidationType.Http, created.prevalidationType)
        assertEquals(AcmeDomainValidationStatus.Validating, created.status)
        // With HTTP prevalidation, the redirect source must be a URL on the domain being
        // validated.
        assertTrue(created.prevalidationDetails!!.httpRedirect!!.redirectFrom!!.startsWith("http://shop.example.com/"))

        acm.updateAcmeDomainValidation(UpdateAcmeDomainValidationRequest {
            acmeDomainValidationArn = arn
            prevalidationOptions = PrevalidationOptions { prevalidationType = PrevalidationType.Dns; hostedZoneId = "Z123EXAMPLE" }
        })
        val updated = acm.validation(arn)
        assertEquals(PrevalidationType.Dns, updated.prevalidationType)
        // Switching to DNS prevalidation with a hosted zone id must move the status to Valid and
        // give a CNAME record.
        assertEquals(AcmeDomainValidationStatus.Valid, updated.status)
        assertEquals(RecordType.Cname, updated.prevalidationDetails!!.resourceRecord!!.type)

        val listed = acm.listAcmeDomainValidations(ListAcmeDomainValidationsRequest { acmeEndpointArn = endpoint }).acmeDomainValidations!!.single()
        assertEquals(arn, listed.acmeDomainValidationArn)
        assertEquals(AcmeDomainValidationStatus.Valid, listed.status)
    }

    // --- rules the jobs rest on ---

    @Test
    fun `an unknown ACME endpoint ARN comes back as ResourceNotFoundException`() = acm { acm ->
        val missing = "arn:aws:acm:us-east-1:123456789012:acme-endpoint/no-such-endpoint"
        // runBlocking is needed because assertThrows takes a plain lambda and the helper suspends.
        // The message must name the ARN that was not found.
        val e = assertThrows(ResourceNotFoundException::class.java) { runBlocking { acm.endpoint(missing) } }
        assertTrue(e.message!!.contains(missing), e.message)
    }

    @Test
    fun `a caller's idempotency token is sent as given, and a fresh one is made when none is given`() = acm { acm ->
        val first = acm.createAcmeEndpoint(CreateAcmeEndpointRequest { idempotencyToken = "t2-token" }).acmeEndpointArn
        // The same token sent twice must return the same endpoint. Two calls with no token must
        // create two different ones.
        assertEquals(first, acm.createAcmeEndpoint(CreateAcmeEndpointRequest { idempotencyToken = "t2-token" }).acmeEndpointArn)
        assertNotEquals(acm.newEndpoint(), acm.newEndpoint())
    }

    @Test
    fun `a binding's expiration is sent and its timestamps are read as epoch seconds`() = acm { acm ->
        val binding = acm.createAcmeExternalAccountBinding(CreateAcmeExternalAccountBindingRequest {
            acmeEndpointArn = acm.newEndpoint()
            expiration = Expiration { type = ExpirationType.Hours; value = 2 }
        }).externalAccountBinding!!
        val createdAt = binding.createdAt!!
        // createdAt must be within 60 seconds of the local clock. This catches a value read as
        // milliseconds, which would be about 1000 times too large.
        assertTrue(kotlin.math.abs(createdAt.epochSeconds - System.currentTimeMillis() / 1000) < 60, "createdAt $createdAt")
        // An expiration of 2 hours is 2 * 3600 = 7200 seconds after createdAt, with the same
        // fraction of a second.
        assertEquals(createdAt.epochSeconds + 7200, binding.expiresAt!!.epochSeconds)
        assertEquals(createdAt.nanosecondsOfSecond, binding.expiresAt!!.nanosecondsOfSecond)
    }

    @Test
    fun `a second validation of the same domain on an endpoint comes back as ConflictException`() = acm { acm ->
        val endpoint = acm.newEndpoint()
        val request = CreateAcmeDomainValidationRequest { acmeEndpointArn = endpoint; domainName = "api.example.com" }
        acm.createAcmeDomainValidation(request)
        // The second request uses the same endpoint and domain, so it must fail as
        // ConflictException.
        assertThrows(ConflictException::class.java) { runBlocking { acm.createAcmeDomainValidation(request) } }
    }
}
