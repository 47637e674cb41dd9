// Stand-in for the imported runtime (aws.smithy.kotlin.runtime.auth.awssigning): SigV4 request signing over javax.crypto.
package aws.smithy.kotlin.runtime.auth.awssigning

import aws.smithy.kotlin.runtime.auth.awscredentials.Credentials
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import java.security.MessageDigest
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object SigV4Signer {
    private val AMZ_DATE = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").withZone(ZoneOffset.UTC)

    /** Adds `X-Amz-Date`, the session token where there is one, and the `Authorization` header. */
    fun sign(request: HttpRequestBuilder, credentials: Credentials, region: String, service: String, now: java.time.Instant = java.time.Instant.now()) {
        val amzDate = AMZ_DATE.format(now)
        val date = amzDate.substring(0, 8)
        request.headers["Host"] = request.url.host + (request.url.port?.takeIf { it != 80 && it != 443 }?.let { ":$it" } ?: "")
        request.headers["X-Amz-Date"] = amzDate
        credentials.sessionToken?.let { request.headers["X-Amz-Security-Token"] = it }

        // Any body other than HttpBody.Bytes is hashed as empty here, while the library hashes the
        // payload actually sent.
        val body = (request.body as? HttpBody.Bytes)?.bytes() ?: ByteArray(0)
        val signed = request.headers.names().map { it.lowercase() }.sorted()
        // The canonical query string is always empty here, so query parameters go unsigned, unlike
        // the library's SigV4 signer, which signs them.
        val canonicalRequest = listOf(
            request.method.name,
            request.url.path.encoded.ifEmpty { "/" },
            "",
            signed.joinToString("") { "$it:${request.headers.getAll(it).joinToString(",") { v -> v.trim() }}\n" },
            signed.joinToString(";"),
            hex(sha256(body)),
        ).joinToString("\n")
        val scope = "$date/$region/$service/aws4_request"
        val stringToSign = "AWS4-HMAC-SHA256\n$amzDate\n$scope\n${hex(sha256(canonicalRequest.toByteArray()))}"
        var key = ("AWS4" + credentials.secretAccessKey).toByteArray()
        for (part in listOf(date, region, service, "aws4_request")) key = hmac(key, part)
        val signature = hex(hmac(key, stringToSign))
        request.headers["Authorization"] =
            "AWS4-HMAC-SHA256 Credential=${credentials.accessKeyId}/$scope, SignedHeaders=${signed.joinToString(";")}, Signature=$signature"
    }

    private fun sha256(data: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(data)

    private fun hmac(key: ByteArray, data: String): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(data.toByteArray())

    private fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
}
