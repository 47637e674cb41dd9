// Stand-in for the certificate-manager service: an in-memory fake of the remote service, for tests and the example.
// It is not the service. It speaks the JSON 1.1 wire form (POST /, X-Amz-Target: CertificateManager.<Operation>).
package acmstandin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID

/** An error answer: `{"__type": type, "message": ...}` with the given HTTP status. */
class ServiceError(val type: String, message: String, val status: Int = 400) : RuntimeException(message)

internal fun fail(type: String, message: String): Nothing = throw ServiceError(type, message)
internal fun invalid(message: String): Nothing = fail("ValidationException", message)

/** What a handler answers: a status, a JSON body, its content type and extra headers. */
internal class Reply(val status: Int, val body: JsonNode, val contentType: String = JSON_1_1, val headers: Map<String, String> = emptyMap())

internal const val JSON_1_1 = "application/x-amz-json-1.1"
internal val random = SecureRandom()
internal fun now(): Instant = Instant.now().truncatedTo(ChronoUnit.MILLIS)
internal fun hex(bytes: Int): String = ByteArray(bytes).also(random::nextBytes).joinToString("") { "%02x".format(it) }

/** A JSON object of the non-null members; Instants become epoch seconds (millisecond fraction), lists become arrays. */
internal fun json(vararg members: Pair<String, Any?>): ObjectNode = JsonNodeFactory.instance.objectNode().apply {
    for ((name, value) in members) if (value != null) set<JsonNode>(name, node(value))
}

internal fun node(value: Any): JsonNode = with(JsonNodeFactory.instance) {
    when (value) {
        is JsonNode -> value
        is String -> textNode(value)
        is Int, is Long -> numberNode((value as Number).toLong())
        is Boolean -> booleanNode(value)
        is Instant -> numberNode(BigDecimal.valueOf(value.toEpochMilli(), 3))
        is Iterable<*> -> arrayNode().apply { value.forEach { add(node(it!!)) } }
        else -> error("no JSON form for ${value::class}")
    }
}

/** One JSON request: its body and the region named in its signature's credential scope. */
internal class Call(val body: JsonNode, val region: String) {
    fun node(name: String): JsonNode? = body.get(name)?.takeUnless { it.isNull }
    fun text(name: String): String? = node(name)?.let { if (it.isTextual) it.asText() else invalid("'$name' must be a string") }
    fun required(name: String): String =
        text(name)?.takeIf { it.isNotEmpty() } ?: invalid("1 validation error detected: Value at '$name' failed to satisfy constraint: Member must not be null")
    fun int(name: String): Int? = node(name)?.let { if (it.canConvertToInt() && it.isIntegralNumber) it.asInt() else invalid("'$name' must be an integer") }
    fun list(name: String): List<JsonNode> = node(name)?.let { if (it.isArray) it.toList() else invalid("'$name' must be a list") } ?: emptyList()
    fun strings(name: String): List<String> = list(name).map { if (it.isTextual) it.asText() else invalid("'$name' must hold strings") }
}

/** The opaque NextToken: the offset of the next item, base64url-encoded. */
internal fun <T> page(items: List<T>, call: Call, maxName: String, listName: String, limit: Int, render: (T) -> JsonNode): ObjectNode {
    val max = call.int(maxName) ?: limit
    if (max !in 1..limit) invalid("'$maxName' must be between 1 and $limit")
    val start = call.text("NextToken")?.let { token ->
        runCatching { String(Base64.getUrlDecoder().decode(token)).removePrefix("offset:").toInt() }.getOrNull()?.takeIf { it >= 0 }
            ?: invalid("The NextToken is not valid")
    } ?: 0
    val out = json(listName to items.drop(start).take(max).map(render))
    if (start + max < items.size) out.put("NextToken", Base64.getUrlEncoder().encodeToString("offset:${start + max}".toByteArray()))
    return out
}

/** Tags of a request, `[{Key, Value?}]`, as key/value pairs; keys starting with `aws:` are refused. */
internal fun tags(call: Call, name: String = "Tags"): List<Pair<String, String?>> = call.list(name).map { tag ->
    val key = tag.get("Key")?.takeIf { it.isTextual && it.asText().length in 1..128 }?.asText() ?: invalid("A tag needs a Key of 1 to 128 characters")
    if (key.startsWith("aws:")) fail("InvalidTagException", "Tag keys starting with 'aws:' are reserved")
    key to tag.get("Value")?.takeIf { it.isTextual }?.asText()
}

/** What a domain owner publishes to prove control: a DNS CNAME record, or an HTTP redirect. */
internal fun dnsRecord(domain: String) =
    json("Name" to "_${hex(16)}.${domain.removePrefix("*.")}.", "Type" to "CNAME", "Value" to "_${hex(16)}.acm-validations.aws.")

internal fun httpRedirect(domain: String) = hex(16).let {
    json("RedirectFrom" to "http://${domain.removePrefix("*.")}/.well-known/pki-validation/$it.txt", "RedirectTo" to "https://acm-validations.aws/${hex(8)}/$it.txt")
}

internal fun renderTags(tags: Map<String, String?>): List<ObjectNode> = tags.map { (k, v) -> json("Key" to k, "Value" to v) }

/**
 * The stand-in server. [start] binds 127.0.0.1 on the given port (0: any free one), [port] and [endpointUrl] tell
 * where it listens, [stop] ends it. State lives in memory only, for the life of this object.
 */
class AcmStandIn(port: Int = 0, val account: String = System.getenv("ACM_STANDIN_ACCOUNT") ?: "123456789012") {
    private val requestedPort = port
    private var server: HttpServer? = null
    internal val mapper = ObjectMapper()
    private val lock = Any()
    internal val certificates = Certificates(this)
    internal val acme = Acme(this)
    private val operations: Map<String, (Call) -> JsonNode> = certificates.operations + acme.operations

    /** The bound port; only while started. */
    val port: Int get() = checkNotNull(server) { "the stand-in is not started" }.address.port
    val endpointUrl: String get() = "http://127.0.0.1:$port"

    fun start(): AcmStandIn = apply {
        check(server == null) { "the stand-in is already started" }
        server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), requestedPort), 0).apply {
            createContext("/") { exchange -> serve(exchange) }
            start()
        }
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    internal fun arn(region: String, resource: String) = "arn:aws:acm:$region:$account:$resource"
    internal fun newId(): String = UUID.randomUUID().toString()

    private fun serve(exchange: HttpExchange) = exchange.use {
        val reply = try {
            val body = exchange.requestBody.readBytes()
            synchronized(lock) {
                if (exchange.requestURI.path.startsWith("/acme/")) acme.route(exchange.requestMethod, exchange.requestURI.path, body)
                else Reply(200, dispatch(exchange, body))
            }
        } catch (e: ServiceError) {
            errorReply(e)
        } catch (e: Exception) {
            errorReply(ServiceError("InternalServerException", e.toString(), 500))
        }
        val bytes = mapper.writeValueAsBytes(reply.body)
        exchange.responseHeaders.apply {
            set("Content-Type", reply.contentType)
            set("X-Amzn-RequestId", newId())
            reply.headers.forEach { (k, v) -> set(k, v) }
        }
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun errorReply(e: ServiceError) =
        Reply(e.status, json("__type" to e.type, "message" to e.message, "Message" to e.message), headers = mapOf("X-Amzn-ErrorType" to e.type))

    private fun dispatch(exchange: HttpExchange, bytes: ByteArray): JsonNode {
        // Only the presence of the header is checked; its signature is never verified, whereas the
        // service rejects a request whose SigV4 signature does not match.
        val authorization = exchange.requestHeaders.getFirst("Authorization")
            ?: fail("AccessDeniedException", "Missing Authentication Token: the request has no Authorization header")
        val target = exchange.requestHeaders.getFirst("X-Amz-Target").orEmpty()
        val operation = operations[target.substringAfter("CertificateManager.", "")]
        if (exchange.requestMethod != "POST" || exchange.requestURI.path != "/" || operation == null) {
            fail("UnknownOperationException", "Unknown operation '$target'")
        }
        // A credential scope without a region falls back to us-east-1, where the service would
        // reject the malformed signature.
        val region = Regex("Credential=[^/,]+/\\d{8}/([^/,]+)/").find(authorization)?.groupValues?.get(1) ?: "us-east-1"
        val body = if (bytes.isEmpty()) json() else runCatching { mapper.readTree(bytes) }.getOrNull()?.takeIf { it.isObject }
            ?: fail("SerializationException", "The request body is not a JSON object")
        return operation(Call(body, region))
    }
}
