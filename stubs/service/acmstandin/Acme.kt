// Stand-in for the certificate-manager service: ACME endpoints, external account bindings, accounts and domain
// validations, kept in memory, plus a plain ACME registration route. Part of the in-memory fake, not the service.
package acmstandin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.security.MessageDigest
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

internal class Endpoint(val arn: String, val id: String, val region: String, val createdAt: Instant) {
    var updatedAt = createdAt
    val status = "ACTIVE" // no operation here changes it
    var authorizationBehavior: String? = null
    var contact: String? = null
    var certificateAuthority: JsonNode? = null
    var certificateTags = mapOf<String, String?>()
    var accountsMade = 0
}

internal class Binding(
    val arn: String, val endpoint: Endpoint, val keyId: String, val hmacKey: ByteArray,
    val createdAt: Instant, val expiresAt: Instant?, val roleArn: String?,
) {
    var lastUsedAt: Instant? = null
    var updatedAt = createdAt
}

internal class Account(
    val url: String, val endpoint: Endpoint, val bindingArn: String, val contacts: List<String>, val thumbprint: String?, val createdAt: Instant,
)

internal class DomainValidation(val arn: String, val endpoint: Endpoint, val domain: String, val createdAt: Instant) {
    var updatedAt = createdAt
    var status = "VALIDATING"
    var prevalidationType = "DNS"
    var details: ObjectNode = json()
    var hostedZoneId: String? = null
    var failure: Pair<String, String>? = null
}

private val PUBLIC_DOMAIN = Regex("^(\\*\\.)?([a-z0-9]([a-z0-9-]{0,61}[a-z0-9])?\\.)+[a-z]{2,63}$")
private fun base64url(bytes: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

internal class Acme(private val service: AcmStandIn) {
    private val endpoints = LinkedHashMap<String, Endpoint>()
    private val bindings = LinkedHashMap<String, Binding>()
    private val accounts = LinkedHashMap<String, Account>()
    private val validations = LinkedHashMap<String, DomainValidation>()
    private val idempotency = HashMap<String, String>()

    /** The handlers, one per operation, each named after its operation. */
    val operations: Map<String, (Call) -> JsonNode> = listOf(
        ::createAcmeEndpoint, ::describeAcmeEndpoint, ::updateAcmeEndpoint, ::listAcmeEndpoints,
        ::createAcmeExternalAccountBinding, ::getAcmeExternalAccountBindingCredentials, ::listAcmeExternalAccountBindings,
        ::deleteAcmeExternalAccountBinding, ::describeAcmeAccount, ::listAcmeAccounts, ::createAcmeDomainValidation,
        ::describeAcmeDomainValidation, ::updateAcmeDomainValidation, ::listAcmeDomainValidations,
    ).associateBy { it.name.replaceFirstChar(Char::uppercaseChar) }

    private fun <T> lookup(store: Map<String, T>, arn: String, resource: String, what: String): T {
        if (!Regex("^arn:aws[a-z-]*:acm:[a-z0-9-]+:\\d{12}:$resource$").matches(arn)) invalid("'$arn' is not a valid $what ARN")
        return store[arn] ?: fail("ResourceNotFoundException", "Could not find $what $arn")
    }

    private fun endpoint(call: Call) = lookup(endpoints, call.required("AcmeEndpointArn"), "acme-endpoint/[A-Za-z0-9-]+", "ACME endpoint")
    private fun binding(call: Call) = lookup(
        bindings, call.required("AcmeExternalAccountBindingArn"), "acme-endpoint/[A-Za-z0-9-]+/external-account-binding/[A-Za-z0-9-]+", "external account binding",
    )
    private fun validation(call: Call) = lookup(
        validations, call.required("AcmeDomainValidationArn"), "acme-endpoint/[A-Za-z0-9-]+/domain-validation/[A-Za-z0-9-]+", "ACME domain validation",
    )

    /** The ARN an earlier create with the same IdempotencyToken (and scope) made, if it still exists. */
    private fun <T> earlier(call: Call, scope: String, store: Map<String, T>): Pair<String, T?> {
        val key = "$scope|${call.region}|${call.required("IdempotencyToken")}"
        return key to idempotency[key]?.let(store::get)
    }

    private fun settings(call: Call, e: Endpoint) {
        call.text("AuthorizationBehavior")?.let { e.authorizationBehavior = it }
        call.text("Contact")?.let {
            if (it !in setOf("REQUIRED", "NOT_REQUIRED")) invalid("'Contact' must be REQUIRED or NOT_REQUIRED")
            e.contact = it
        }
        call.node("CertificateAuthority")?.let { e.certificateAuthority = (it as? ObjectNode)?.deepCopy() ?: invalid("'CertificateAuthority' must be an object") }
    }

    private fun render(e: Endpoint): JsonNode = json(
        "AcmeEndpointArn" to e.arn, "AuthorizationBehavior" to e.authorizationBehavior, "CertificateAuthority" to e.certificateAuthority,
        "CertificateTags" to renderTags(e.certificateTags).takeIf { it.isNotEmpty() }, "Contact" to e.contact, "CreatedAt" to e.createdAt,
        "EndpointUrl" to "${service.endpointUrl}/acme/${e.id}/directory", "Status" to e.status, "UpdatedAt" to e.updatedAt,
    )

    private fun createAcmeEndpoint(call: Call): JsonNode {
        val (key, earlier) = earlier(call, "endpoint", endpoints)
        if (earlier != null) return json("AcmeEndpointArn" to earlier.arn)
        val id = service.newId()
        val e = Endpoint(service.arn(call.region, "acme-endpoint/$id"), id, call.region, now())
        settings(call, e)
        e.certificateTags = tags(call, "CertificateTags").toMap()
        tags(call) // checked only: no operation here reads resource tags back
        endpoints[e.arn] = e
        idempotency[key] = e.arn
        return json("AcmeEndpointArn" to e.arn)
    }

    private fun describeAcmeEndpoint(call: Call): JsonNode = json("AcmeEndpoint" to render(endpoint(call)))

    private fun updateAcmeEndpoint(call: Call): JsonNode {
        val e = endpoint(call)
        settings(call, e)
        e.updatedAt = now()
        return json()
    }

    private fun listAcmeEndpoints(call: Call): JsonNode =
        page(endpoints.values.filter { it.region == call.region }, call, "MaxResults", "AcmeEndpoints", 100, ::render)

    private fun render(b: Binding): JsonNode = json(
        "AcmeEndpointArn" to b.endpoint.arn, "AcmeExternalAccountBindingArn" to b.arn, "CreatedAt" to b.createdAt,
        "ExpiresAt" to b.expiresAt, "LastUsedAt" to b.lastUsedAt, "RoleArn" to b.roleArn, "UpdatedAt" to b.updatedAt,
    )

    private fun createAcmeExternalAccountBinding(call: Call): JsonNode {
        val e = endpoint(call)
        val (key, earlier) = earlier(call, e.arn, bindings)
        if (earlier != null) return json("ExternalAccountBinding" to render(earlier))
        val created = now()
        val expiresAt = call.node("Expiration")?.let { expiration ->
            val value = expiration.get("Value")?.takeIf { it.isIntegralNumber && it.asLong() > 0 }?.asLong() ?: invalid("'Expiration.Value' must be a positive whole number")
            when (val type = expiration.path("Type").asText()) {
                "DAYS" -> created.plus(value, ChronoUnit.DAYS)
                "HOURS" -> created.plus(value, ChronoUnit.HOURS)
                else -> invalid("'Expiration.Type' must be DAYS or HOURS, not '$type'")
            }
        }
        val hmacKey = ByteArray(32).also(random::nextBytes)
        val b = Binding("${e.arn}/external-account-binding/${service.newId()}", e, hex(12), hmacKey, created, expiresAt, call.text("RoleArn"))
        tags(call)
        bindings[b.arn] = b
        idempotency[key] = b.arn
        return json("ExternalAccountBinding" to render(b))
    }

    private fun getAcmeExternalAccountBindingCredentials(call: Call): JsonNode =
        binding(call).let { json("KeyId" to it.keyId, "HmacKey" to base64url(it.hmacKey)) }

    private fun listAcmeExternalAccountBindings(call: Call): JsonNode {
        val e = endpoint(call)
        return page(bindings.values.filter { it.endpoint === e }, call, "MaxResults", "ExternalAccountBindings", 100, ::render)
    }

    private fun deleteAcmeExternalAccountBinding(call: Call): JsonNode {
        bindings.remove(binding(call).arn)
        return json()
    }

    private fun render(a: Account): JsonNode = json(
        "AccountUrl" to a.url, "AcmeExternalAccountBindingArn" to a.bindingArn, "Contacts" to a.contacts,
        "CreatedAt" to a.createdAt, "PublicKeyThumbprint" to a.thumbprint, "Status" to "VALID",
    )

    private fun describeAcmeAccount(call: Call): JsonNode {
        val e = endpoint(call)
        val url = call.required("AccountUrl")
        val account = accounts[url]?.takeIf { it.endpoint === e } ?: fail("ResourceNotFoundException", "Could not find ACME account $url on ${e.arn}")
        return json("AcmeAccount" to render(account))
    }

    private fun listAcmeAccounts(call: Call): JsonNode {
        val e = endpoint(call)
        return page(accounts.values.filter { it.endpoint === e }, call, "MaxResults", "AcmeAccounts", 100, ::render)
    }

    /** Takes PrevalidationOptions {PrevalidationType DNS|HTTP, HostedZoneId}; a new type gets a new record or redirect to publish. */
    private fun prevalidate(call: Call, v: DomainValidation) {
        val options = call.node("PrevalidationOptions")
        val type = options?.get("PrevalidationType")?.asText() ?: v.prevalidationType
        if (type !in setOf("DNS", "HTTP")) invalid("'PrevalidationType' must be DNS or HTTP")
        if (type != v.prevalidationType || v.details.isEmpty) {
            v.details = if (type == "DNS") json("ResourceRecord" to dnsRecord(v.domain)) else json("HttpRedirect" to httpRedirect(v.domain))
        }
        v.prevalidationType = type
        options?.get("HostedZoneId")?.asText()?.takeIf { it.isNotEmpty() }?.let { v.hostedZoneId = it }
        assess(v)
    }

    /** INVALID (with FailureDetails) for a non-public name; VALID once the DNS record can go into a hosted zone. */
    private fun assess(v: DomainValidation) {
        v.failure = if (PUBLIC_DOMAIN.matches(v.domain)) null else "INVALID_PUBLIC_DOMAIN" to "'${v.domain}' is not a public domain name"
        v.status = if (v.failure != null) "INVALID" else if (v.prevalidationType == "DNS" && v.hostedZoneId != null) "VALID" else "VALIDATING"
        v.updatedAt = now()
    }

    private fun render(v: DomainValidation): JsonNode = json(
        "AcmeDomainValidationArn" to v.arn, "AcmeEndpointArn" to v.endpoint.arn, "CreatedAt" to v.createdAt, "DomainName" to v.domain,
        "FailureDetails" to v.failure?.let { (reason, message) -> json("FailureReason" to reason, "Message" to message) },
        "PrevalidationDetails" to v.details, "PrevalidationType" to v.prevalidationType, "Status" to v.status, "UpdatedAt" to v.updatedAt,
    )

    private fun createAcmeDomainValidation(call: Call): JsonNode {
        val e = endpoint(call)
        val domain = call.required("DomainName").lowercase().also { if (it.length > 253) invalid("'DomainName' is longer than 253 characters") }
        val (key, earlier) = earlier(call, e.arn, validations)
        if (earlier != null) return json("AcmeDomainValidationArn" to earlier.arn)
        if (validations.values.any { it.endpoint === e && it.domain == domain }) fail("ConflictException", "'$domain' already has a domain validation on ${e.arn}")
        val v = DomainValidation("${e.arn}/domain-validation/${service.newId()}", e, domain, now())
        tags(call)
        prevalidate(call, v)
        validations[v.arn] = v
        idempotency[key] = v.arn
        return json("AcmeDomainValidationArn" to v.arn)
    }

    private fun describeAcmeDomainValidation(call: Call): JsonNode = json("AcmeDomainValidation" to render(validation(call)))

    private fun updateAcmeDomainValidation(call: Call): JsonNode {
        prevalidate(call, validation(call))
        return json()
    }

    private fun listAcmeDomainValidations(call: Call): JsonNode {
        val e = endpoint(call)
        return page(validations.values.filter { it.endpoint === e }, call, "MaxResults", "AcmeDomainValidations", 100, ::render)
    }

    private fun problem(status: Int, kind: String, detail: String) =
        Reply(status, json("type" to "urn:ietf:params:acme:error:$kind", "detail" to detail, "status" to status), "application/problem+json")

    /**
     * ACME registration in its plainest form, outside the JSON protocol (no JWS, no nonces).
     *
     * `GET /acme/<endpoint-id>/directory` answers `{"newAccount": "<endpointUrl>/acme/<endpoint-id>/new-account"}`.
     *
     * `POST /acme/<endpoint-id>/new-account` with the JSON body
     * `{"kid": "<KeyId>", "hmac": "<mac>", "contact": ["mailto:a@example.com"], "jwk": {...}}` registers an account:
     * - `kid` is the KeyId of an external account binding of this endpoint (from GetAcmeExternalAccountBindingCredentials);
     * - `hmac` is base64url (padding optional) of HMAC-SHA256 over the UTF-8 bytes of that KeyId, keyed with the binding's
     *   HmacKey decoded from base64url (the 32 raw bytes);
     * - `contact` (optional; required when the endpoint's Contact is REQUIRED) holds `mailto:` URLs;
     * - `jwk` (optional) is the account's public JWK; its RFC 7638 SHA-256 thumbprint (base64url) becomes PublicKeyThumbprint,
     *   and registering the same key again on the endpoint answers the existing account with 200.
     *
     * Answers 201 with `Location: <endpointUrl>/acme/<endpoint-id>/acct/<n>` and
     * `{"status":"valid","contact":[...],"orders":"<account URL>/orders"}`; the account has Status VALID, the binding's ARN and
     * CreatedAt, and the binding's LastUsedAt is set. Refusals are problem documents (`application/problem+json`,
     * `{"type":"urn:ietf:params:acme:error:<kind>","detail":"...","status":n}`): 401 `unauthorized` for an unknown, deleted
     * or expired binding or a wrong MAC; 400 `malformed`, `invalidContact` or `badPublicKey`; 404 for an unknown endpoint or route.
     */
    fun route(method: String, path: String, body: ByteArray): Reply {
        val parts = path.removePrefix("/acme/").split("/")
        val e = endpoints.values.firstOrNull { it.id == parts[0] } ?: return problem(404, "malformed", "No ACME endpoint '${parts[0]}'")
        val base = "${service.endpointUrl}/acme/${e.id}"
        return when {
            // The directory names only newAccount. An RFC 8555 directory also lists newNonce,
            // newOrder, revokeCert and keyChange.
            method == "GET" && parts.drop(1) == listOf("directory") -> Reply(200, json("newAccount" to "$base/new-account"), "application/json")
            method == "POST" && parts.drop(1) == listOf("new-account") -> newAccount(e, base, body)
            else -> problem(404, "malformed", "No route $method $path")
        }
    }

    private fun newAccount(e: Endpoint, base: String, body: ByteArray): Reply {
        val request = runCatching { service.mapper.readTree(body) }.getOrNull()?.takeIf { it.isObject }
            ?: return problem(400, "malformed", "The body is not a JSON object")
        val kid = request.path("kid").asText("")
        val binding = bindings.values.firstOrNull { it.endpoint === e && it.keyId == kid }
            ?: return problem(401, "unauthorized", "No external account binding '$kid' on this endpoint")
        if (binding.expiresAt?.isBefore(Instant.now()) == true) return problem(401, "unauthorized", "The external account binding has expired")
        // The MAC covers just the KeyId bytes. Under RFC 8555, the external account binding is a
        // MAC-signed JWS whose payload is the account's public JWK, with the KeyId in its
        // protected header.
        val expected = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(binding.hmacKey, "HmacSHA256")) }.doFinal(kid.toByteArray())
        val given = runCatching { Base64.getUrlDecoder().decode(request.path("hmac").asText("")) }.getOrNull()
        if (given == null || !MessageDigest.isEqual(expected, given)) return problem(401, "unauthorized", "The external account binding MAC does not verify")
        val contacts = request.path("contact").map { it.asText() }
        // Other schemes get invalidContact here, while RFC 8555 has a server refuse an unsupported
        // contact scheme with unsupportedContact.
        if (contacts.any { !it.startsWith("mailto:") }) return problem(400, "invalidContact", "Only mailto: contacts are supported")
        if (contacts.isEmpty() && e.contact == "REQUIRED") return problem(400, "invalidContact", "This endpoint requires a contact")
        val thumbprint = request.get("jwk")?.let { thumbprint(it) ?: return problem(400, "badPublicKey", "The jwk is not an RSA, EC or OKP public key") }
        val existing = thumbprint?.let { t -> accounts.values.firstOrNull { it.endpoint === e && it.thumbprint == t } }
        val account = existing ?: Account("$base/acct/${++e.accountsMade}", e, binding.arn, contacts, thumbprint, now()).also { accounts[it.url] = it }
        if (existing == null) binding.lastUsedAt = account.createdAt
        return Reply(
            if (existing == null) 201 else 200,
            json("status" to "valid", "contact" to account.contacts, "orders" to "${account.url}/orders"),
            "application/json", mapOf("Location" to account.url),
        )
    }

    /** RFC 7638: SHA-256 over the required members in lexicographic order, base64url. */
    private fun thumbprint(jwk: JsonNode): String? {
        val members = when (jwk.path("kty").asText()) {
            "RSA" -> listOf("e", "kty", "n")
            "EC" -> listOf("crv", "kty", "x", "y")
            "OKP" -> listOf("crv", "kty", "x")
            else -> return null
        }
        if (members.any { !jwk.path(it).isTextual }) return null
        val canonical = service.mapper.writeValueAsBytes(json(*members.map { it to jwk[it].asText() }.toTypedArray()))
        return base64url(MessageDigest.getInstance("SHA-256").digest(canonical))
    }
}
