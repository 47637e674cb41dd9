/*
 * Tests how failed calls reach the caller and what a request looks like on the wire. Typed errors
 * come from the AcmStandIn server that StandInTest starts once for the class, reached through acm;
 * the other two tests use againstServer, a loopback JDK HttpServer that gives every request one
 * fixed status and body and records what it received. The recorded headers and body are then
 * matched against SigV4 and JSON-protocol expectations.
 */
package aws.sdk.kotlin.services.acm

import aws.sdk.kotlin.services.acm.model.AcmException
import aws.sdk.kotlin.services.acm.model.DescribeCertificateRequest
import aws.sdk.kotlin.services.acm.model.RequestCertificateRequest
import aws.sdk.kotlin.services.acm.model.ResourceNotFoundException
import aws.sdk.kotlin.services.acm.model.ValidationMethod
import aws.smithy.kotlin.runtime.auth.awscredentials.Credentials
import aws.smithy.kotlin.runtime.auth.awscredentials.StaticCredentialsProvider
import aws.smithy.kotlin.runtime.net.url.Url
import com.fasterxml.jackson.databind.ObjectMapper
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import java.net.InetAddress
import java.net.InetSocketAddress

/** How answers that are not a success reach the caller, and what the client puts on the wire. */
class ErrorsTest : StandInTest() {
    /**
     * One received request: its headers and the full body bytes the handler read.
     */
    private class Seen(val headers: Headers, val body: ByteArray)

    /** Runs [block] with a client pointed at a one-route server that answers every call with [status] and [body]. */
    private fun <T> againstServer(status: Int, body: String, block: suspend (AcmClient, List<Seen>) -> T): T {
        /**
         * Filled on the server's thread; each entry is added before the response is sent, so it is
         * present once the client call returns.
         */
        val seen = mutableListOf<Seen>()
        /**
         * Port 0 lets the system pick a free port, read back through server.address, and a backlog
         * of 0 takes the system default.
         */
        val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        server.createContext("/") { exchange ->
            exchange.use {
                seen += Seen(exchange.requestHeaders, exchange.requestBody.readBytes())
                val bytes = body.toByteArray()
                exchange.responseHeaders["Content-Type"] = "application/x-amz-json-1.1"
                // The exact length is passed because the JDK server reads 0 as a chunked response
                // and -1 as no body.
                exchange.sendResponseHeaders(status, bytes.size.toLong())
                exchange.responseBody.write(bytes)
            }
        }
        server.start()
        try {
            val client = AcmClient {
                region = "us-east-1"
                endpointUrl = Url.parse("http://127.0.0.1:${server.address.port}")
                credentialsProvider = StaticCredentialsProvider(Credentials("AKIDTEST", "test-secret"))
            }
            // The client is closed after block even if block throws, and the finally then stops
            // the server without waiting.
            return runBlocking { client.use { block(it, seen) } }
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun `an error answer becomes its typed exception with message and code`() = acm { acm ->
        val arn = "arn:aws:acm:us-east-1:123456789012:certificate/00000000-0000-0000-0000-000000000000"
        val e = runCatching { acm.describeCertificate(DescribeCertificateRequest { certificateArn = arn }) }.exceptionOrNull()
        assertTrue(e is ResourceNotFoundException, "got $e")
        // JUnit's assertTrue carries no Kotlin contract, so the compiler needs this explicit cast.
        e as ResourceNotFoundException
        assertEquals("Could not find certificate $arn", e.message)
        assertEquals("ResourceNotFoundException", e.sdkErrorMetadata.errorCode)
        assertEquals(e.message, e.sdkErrorMetadata.errorMessage)
        assertNotNull(e.sdkErrorMetadata.requestId)
    }

    @Test
    fun `an unreadable error body becomes a plain AcmException with the parse failure as cause`() {
        // HTML under a JSON content type, so the error body cannot be parsed as JSON.
        val e = againstServer(400, "<html>Bad Gateway</html>") { acm, _ ->
            runCatching { acm.describeCertificate(DescribeCertificateRequest { certificateArn = "arn:aws:acm:us-east-1:123456789012:certificate/x" }) }
                .exceptionOrNull()
        }
        assertNotNull(e)
        // Exact class comparison, since an is check would also accept a modeled subclass such as
        // ResourceNotFoundException.
        assertEquals(AcmException::class.java, e!!.javaClass)
        assertNotNull(e.cause, "the parse failure should be the cause")
        assertNull((e as AcmException).sdkErrorMetadata.errorCode)
    }

    @Test
    fun `every call is SigV4-signed and carries its target and the serializer's JSON`() {
        val (arn, seen) = againstServer(200, """{"CertificateArn":"arn:aws:acm:us-east-1:123456789012:certificate/abc"}""") { acm, seen ->
            acm.requestCertificate(RequestCertificateRequest {
                domainName = "signed.example.com"
                subjectAlternativeNames = listOf("www.signed.example.com")
                validationMethod = ValidationMethod.Dns
            }).certificateArn to seen
        }
        assertEquals("arn:aws:acm:us-east-1:123456789012:certificate/abc", arn)
        // single fails if the client sent more than one request, such as a retry.
        val request = seen.single()
        val date = request.headers.getFirst("X-Amz-Date")
        assertTrue(date != null && Regex("\\d{8}T\\d{6}Z").matches(date), "X-Amz-Date: $date")
        val authorization = request.headers.getFirst("Authorization")
        // The scope must name AKIDTEST, us-east-1 and acm, and the signature must be 64 hex
        // digits, the size of a hex SHA-256 HMAC.
        val signed = Regex("AWS4-HMAC-SHA256 Credential=AKIDTEST/(\\d{8})/us-east-1/acm/aws4_request, SignedHeaders=([a-z0-9;-]+), Signature=[0-9a-f]{64}")
            .matchEntire(authorization ?: "")
        assertNotNull(signed, "Authorization: $authorization")
        // The credential scope date must equal the first eight characters of X-Amz-Date.
        assertEquals(date!!.substring(0, 8), signed!!.groupValues[1])
        // containsAll lets the client sign further headers, such as content-type, as well.
        assertTrue(signed.groupValues[2].split(";").containsAll(listOf("host", "x-amz-date", "x-amz-target")), signed.groupValues[2])
        assertEquals("CertificateManager.RequestCertificate", request.headers.getFirst("X-Amz-Target"))
        assertEquals("application/x-amz-json-1.1", request.headers.getFirst("Content-Type"))
        val expected = """{"DomainName":"signed.example.com","ValidationMethod":"DNS","SubjectAlternativeNames":["www.signed.example.com"]}"""
        // Compared as JSON trees, so member order and whitespace don't matter;
        // ValidationMethod.Dns is expected as the string DNS.
        assertEquals(ObjectMapper().readTree(expected), ObjectMapper().readTree(request.body))
    }
}
