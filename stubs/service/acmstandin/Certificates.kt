// Stand-in for the certificate-manager service: the certificate operations, tags and account settings, kept in memory.
// Part of the in-memory fake, not the service.
package acmstandin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.time.Instant

/** One stored certificate: requested (PENDING_VALIDATION, no material) or imported (ISSUED, with [material]). */
internal class Certificate(val arn: String, val region: String, val type: String, val createdAt: Instant) {
    var status = "PENDING_VALIDATION"
    var domain = ""
    var sans = listOf<String>()
    var validations = listOf<ObjectNode>()
    var keyAlgorithm = "RSA_2048"
    var options: ObjectNode? = null
    var authorityArn: String? = null
    var managedBy: String? = null
    var material: Material? = null
    var importedAt: Instant? = null
    var renewal: ObjectNode? = null
    var exported = false
    val tags = LinkedHashMap<String, String?>()
}

private val KEY_ALGORITHMS = setOf("RSA_1024", "RSA_2048", "RSA_3072", "RSA_4096", "EC_prime256v1", "EC_secp384r1", "EC_secp521r1")
private val DOMAIN = Regex("^(\\*\\.)?([a-z0-9]([a-z0-9-]{0,61}[a-z0-9])?\\.)+[a-z0-9-]{1,63}$")

internal class Certificates(private val service: AcmStandIn) {
    private val certificates = LinkedHashMap<String, Certificate>()
    private val idempotency = HashMap<String, String>()
    private var daysBeforeExpiry: Int? = null

    /** The handlers, one per operation, each named after its operation. */
    val operations: Map<String, (Call) -> JsonNode> = listOf(
        ::requestCertificate, ::describeCertificate, ::listCertificateDomainValidations, ::importCertificate,
        ::getCertificate, ::exportCertificate, ::listCertificates, ::searchCertificates, ::addTagsToCertificate,
        ::listTagsForCertificate, ::removeTagsFromCertificate, ::renewCertificate, ::updateCertificateOptions,
        ::deleteCertificate, ::getAccountConfiguration, ::putAccountConfiguration,
    ).associateBy { it.name.replaceFirstChar(Char::uppercaseChar) }

    private fun find(arn: String): Certificate {
        if (!Regex("^arn:aws[a-z-]*:acm:[a-z0-9-]+:\\d{12}:certificate/[A-Za-z0-9-]+$").matches(arn)) {
            fail("InvalidArnException", "The certificate ARN '$arn' is not valid")
        }
        return certificates[arn] ?: fail("ResourceNotFoundException", "Could not find certificate $arn")
    }

    private fun find(call: Call) = find(call.required("CertificateArn"))

    private fun domainName(value: String): String = value.lowercase().also {
        if (it.length > 253 || !DOMAIN.matches(it)) invalid("'$value' is not a valid domain name")
    }

    private fun enum(call: Call, name: String, allowed: Set<String>): String? =
        call.text(name)?.also { if (it !in allowed) invalid("'$name' must be one of $allowed, not '$it'") }

    /** One DomainValidation record, with the record, redirect or mailboxes its method needs. */
    private fun validation(domain: String, method: String, validationDomain: String): ObjectNode = json(
        "DomainName" to domain, "ValidationDomain" to validationDomain, "ValidationStatus" to "PENDING_VALIDATION", "ValidationMethod" to method,
        "ResourceRecord" to (if (method == "DNS") dnsRecord(domain) else null),
        "HttpRedirect" to (if (method == "HTTP") httpRedirect(domain) else null),
        "ValidationEmails" to (if (method == "EMAIL") listOf("admin", "administrator", "hostmaster", "postmaster", "webmaster").map { "$it@$validationDomain" } else null),
    )

    private fun requestCertificate(call: Call): JsonNode {
        val domain = domainName(call.required("DomainName"))
        val token = call.text("IdempotencyToken")
        // The idempotency entry stored here never expires. In ACM, a repeated token returns the
        // same certificate only within one hour.
        token?.let { idempotency["${call.region}|$domain|$it"] }?.let { return json("CertificateArn" to it) }
        val method = enum(call, "ValidationMethod", setOf("DNS", "EMAIL", "HTTP")) ?: "DNS"
        val names = (listOf(domain) + call.strings("SubjectAlternativeNames").map(::domainName)).distinct()
        if (names.size > 100) fail("LimitExceededException", "A certificate can name at most 100 domains")
        val validationDomains = call.list("DomainValidationOptions").associate { option ->
            val name = option.path("DomainName").asText().lowercase()
            if (name !in names) fail("InvalidDomainValidationOptionsException", "'$name' is not a domain of this request")
            name to domainName(option.path("ValidationDomain").asText())
        }
        val authority = call.text("CertificateAuthorityArn")
        val certificate = Certificate(service.arn(call.region, "certificate/${service.newId()}"), call.region, if (authority == null) "AMAZON_ISSUED" else "PRIVATE", now()).apply {
            this.domain = domain
            sans = names
            keyAlgorithm = enum(call, "KeyAlgorithm", KEY_ALGORITHMS) ?: "RSA_2048"
            authorityArn = authority
            managedBy = call.text("ManagedBy")
            options = (call.node("Options") as? ObjectNode)?.deepCopy() ?: json("CertificateTransparencyLoggingPreference" to "ENABLED")
            validations = if (authority == null) names.map { validation(it, method, validationDomains[it] ?: it.removePrefix("*.")) } else emptyList()
            tags(call).forEach { (k, v) -> tags[k] = v }
        }
        certificates[certificate.arn] = certificate
        token?.let { idempotency["${call.region}|$domain|$it"] = certificate.arn }
        return json("CertificateArn" to certificate.arn)
    }

    private fun renewalEligibility(c: Certificate) = if (c.type != "IMPORTED" && c.status == "ISSUED") "ELIGIBLE" else "INELIGIBLE"

    private fun describeCertificate(call: Call): JsonNode {
        val c = find(call)
        val m = c.material
        // The certificate is always reported as unused. InUseBy is always empty here, and the
        // summaries and metadata report InUse as false. ACM lists the resources that use the
        // certificate.
        return json(
            "Certificate" to json(
                "CertificateArn" to c.arn, "DomainName" to c.domain, "SubjectAlternativeNames" to c.sans,
                "DomainValidationOptions" to c.validations.takeIf { it.isNotEmpty() },
                "Serial" to m?.serial, "Subject" to (m?.subject ?: "CN=${c.domain}"), "Issuer" to m?.issuer,
                "CreatedAt" to c.createdAt, "ImportedAt" to c.importedAt,
                "Status" to c.status, "NotBefore" to m?.x509?.notBefore?.toInstant(), "NotAfter" to m?.x509?.notAfter?.toInstant(),
                "KeyAlgorithm" to c.keyAlgorithm, "SignatureAlgorithm" to m?.signatureAlgorithm,
                "InUseBy" to emptyList<String>(), "Type" to c.type, "RenewalSummary" to c.renewal,
                "KeyUsages" to m?.keyUsages?.map { json("Name" to it) },
                "ExtendedKeyUsages" to m?.extendedKeyUsages?.map { (name, oid) -> json("Name" to name, "OID" to oid) },
                "CertificateAuthorityArn" to c.authorityArn, "RenewalEligibility" to renewalEligibility(c), "Options" to c.options,
            ),
        )
    }

    private fun listCertificateDomainValidations(call: Call): JsonNode =
        page(find(call).validations, call, "MaxItems", "DomainValidationSummaryList", 1000) { v ->
            val configuration = json(
                "ValidationMethod" to v["ValidationMethod"], "ValidationStatus" to v["ValidationStatus"],
                "ResourceRecord" to v["ResourceRecord"], "HttpRedirect" to v["HttpRedirect"],
                "EmailValidationChallenge" to v["ValidationEmails"]?.let { json("ValidationDomain" to v["ValidationDomain"], "ValidationEmails" to it) },
            )
            json("DomainName" to v["DomainName"], "RequestedValidationConfiguration" to configuration, "ActiveValidationConfiguration" to configuration)
        }

    private fun importCertificate(call: Call): JsonNode {
        val existing = call.text("CertificateArn")?.let(::find)
        if (existing != null && existing.type != "IMPORTED") invalid("Only an imported certificate can be reimported")
        val material = readMaterial(call.required("Certificate"), call.required("PrivateKey"), call.text("CertificateChain"))
        val certificate = existing ?: Certificate(service.arn(call.region, "certificate/${service.newId()}"), call.region, "IMPORTED", now())
        val notAfter = material.x509.notAfter.toInstant()
        certificate.apply {
            this.material = material
            domain = material.domain
            sans = material.sans
            keyAlgorithm = material.keyAlgorithm
            importedAt = now()
            status = if (notAfter.isBefore(importedAt)) "EXPIRED" else "ISSUED"
            // Tags from the call are merged in here even when an existing certificate is
            // reimported. ACM does not accept tags on a reimport.
            tags(call).forEach { (k, v) -> tags[k] = v }
        }
        certificates[certificate.arn] = certificate
        return json("CertificateArn" to certificate.arn)
    }

    /** The material of an issued certificate; RequestInProgressException while it waits for validation. */
    private fun issued(c: Certificate): Material = c.material
        ?: if (c.status == "PENDING_VALIDATION") fail("RequestInProgressException", "Certificate ${c.arn} is still pending validation")
        else invalid("Certificate ${c.arn} has no certificate body (status ${c.status})")

    private fun getCertificate(call: Call): JsonNode {
        val m = issued(find(call))
        return json("Certificate" to m.certificatePem, "CertificateChain" to m.chainPem)
    }

    private fun exportCertificate(call: Call): JsonNode {
        val c = find(call)
        val passphrase = call.required("Passphrase")
        if (passphrase.length !in 4..128 || passphrase.any { it in "#$%" }) invalid("The passphrase must be 4 to 128 characters long and hold no #, $ or %")
        val m = issued(c)
        if (c.options?.path("Export")?.asText() == "DISABLED") invalid("Export is disabled for certificate ${c.arn}")
        val key = encryptKey(m.keyDer, passphrase)
        c.exported = true
        return json("Certificate" to m.certificatePem, "CertificateChain" to m.chainPem, "PrivateKey" to key)
    }

    private fun summary(c: Certificate): JsonNode = json(
        "CertificateArn" to c.arn, "DomainName" to c.domain,
        "SubjectAlternativeNameSummaries" to c.sans, "HasAdditionalSubjectAlternativeNames" to false,
        "Status" to c.status, "Type" to c.type, "KeyAlgorithm" to c.keyAlgorithm,
        "KeyUsages" to c.material?.keyUsages, "ExtendedKeyUsages" to c.material?.extendedKeyUsages?.map { it.first },
        "ExportOption" to c.options?.get("Export")?.asText(), "InUse" to false, "Exported" to c.exported,
        "RenewalEligibility" to renewalEligibility(c), "ManagedBy" to c.managedBy,
        "NotBefore" to c.material?.x509?.notBefore?.toInstant(), "NotAfter" to c.material?.x509?.notAfter?.toInstant(),
        "CreatedAt" to c.createdAt, "ImportedAt" to c.importedAt,
    )

    private fun inRegion(call: Call) = certificates.values.filter { it.region == call.region }

    private fun listCertificates(call: Call): JsonNode {
        val statuses = call.strings("CertificateStatuses").toSet()
        val includes = call.node("Includes")
        fun wanted(name: String) = includes?.get(name)?.map { it.asText() }?.toSet()
        val keyTypes = wanted("KeyTypes")
        val keyUsages = wanted("KeyUsage")
        val extendedKeyUsages = wanted("ExtendedKeyUsage")
        val exportOption = includes?.get("ExportOption")?.asText()
        val managedBy = includes?.get("ManagedBy")?.asText()
        // When Includes has no KeyTypes, this applies no key-type filter. ACM's ListCertificates
        // returns only RSA_2048 certificates by default.
        val list = inRegion(call).filter { c ->
            (statuses.isEmpty() || c.status in statuses) &&
                (keyTypes == null || c.keyAlgorithm in keyTypes) &&
                (keyUsages == null || c.material?.keyUsages.orEmpty().any { it in keyUsages }) &&
                (extendedKeyUsages == null || c.material?.extendedKeyUsages.orEmpty().any { it.first in extendedKeyUsages }) &&
                (exportOption == null || c.options?.get("Export")?.asText() == exportOption) &&
                (managedBy == null || c.managedBy == managedBy)
        }
        return page(sorted(list, call), call, "MaxItems", "CertificateSummaryList", 1000, ::summary)
    }

    /** SortBy CREATED_AT (or none: the order of creation), SortOrder ASCENDING or DESCENDING. */
    private fun sorted(list: List<Certificate>, call: Call): List<Certificate> {
        val byKey = when (val sortBy = call.text("SortBy")) {
            null -> list
            "CREATED_AT" -> list.sortedBy { it.createdAt }
            else -> invalid("SortBy '$sortBy' is not supported")
        }
        return if (enum(call, "SortOrder", setOf("ASCENDING", "DESCENDING")) == "DESCENDING") byKey.reversed() else byKey
    }

    /** What SearchCertificates shows of the service's own bookkeeping; AcmCertificateMetadataFilter compares against it. */
    private fun metadata(c: Certificate): ObjectNode = json(
        "Status" to c.status, "Type" to c.type, "CreatedAt" to c.createdAt, "ImportedAt" to c.importedAt,
        "InUse" to false, "Exported" to c.exported, "ExportOption" to c.options?.get("Export")?.asText(),
        "ManagedBy" to c.managedBy, "RenewalEligibility" to renewalEligibility(c), "RenewalStatus" to c.renewal?.get("RenewalStatus"),
        "ValidationMethod" to c.validations.firstOrNull()?.get("ValidationMethod"),
    )

    private fun x509Attributes(c: Certificate): ObjectNode? = c.material?.let { m ->
        json(
            "Subject" to distinguishedName(m.x509.subjectX500Principal), "Issuer" to distinguishedName(m.x509.issuerX500Principal),
            "SubjectAlternativeNames" to m.dnsNames.map { json("DnsName" to it) }, "KeyAlgorithm" to m.keyAlgorithm,
            "KeyUsages" to m.keyUsages, "ExtendedKeyUsages" to m.extendedKeyUsages.map { it.first }, "SerialNumber" to m.serial,
            "NotBefore" to m.x509.notBefore.toInstant(), "NotAfter" to m.x509.notAfter.toInstant(),
        )
    }

    private fun matches(statement: JsonNode, c: Certificate): Boolean = when {
        statement.has("And") -> statement["And"].all { matches(it, c) }
        statement.has("Or") -> statement["Or"].any { matches(it, c) }
        statement.has("Not") -> !matches(statement["Not"], c)
        statement.has("Filter") -> filter(statement["Filter"], c)
        else -> invalid("A filter statement needs one of And, Or, Not or Filter")
    }

    private fun filter(f: JsonNode, c: Certificate): Boolean = when {
        f.has("CertificateArn") -> f["CertificateArn"].asText() == c.arn
        f.has("AcmCertificateMetadataFilter") -> metadata(c).let { m -> f["AcmCertificateMetadataFilter"].properties().all { (k, v) -> m[k] == v } }
        f.has("X509AttributeFilter") -> x509Filter(f["X509AttributeFilter"], c)
        else -> invalid("A filter needs one of CertificateArn, X509AttributeFilter or AcmCertificateMetadataFilter")
    }

    private fun x509Filter(f: JsonNode, c: Certificate): Boolean {
        val m = c.material
        return when {
            f.has("Subject") -> compare(f["Subject"]["CommonName"] ?: invalid("A subject filter needs CommonName"), listOfNotNull(m?.let { nameParts(it.x509.subjectX500Principal)["CN"] } ?: c.domain))
            f.has("SubjectAlternativeName") -> compare(f["SubjectAlternativeName"]["DnsName"] ?: invalid("A subject alternative name filter needs DnsName"), c.sans)
            f.has("KeyAlgorithm") -> f["KeyAlgorithm"].asText() == c.keyAlgorithm
            f.has("KeyUsage") -> m != null && f["KeyUsage"].asText() in m.keyUsages
            f.has("ExtendedKeyUsage") -> m != null && m.extendedKeyUsages.any { it.first == f["ExtendedKeyUsage"].asText() }
            f.has("SerialNumber") -> m != null && f["SerialNumber"].asText().replace(":", "").equals(m.serial.replace(":", ""), ignoreCase = true)
            f.has("NotAfter") -> inRange(f["NotAfter"], m?.x509?.notAfter?.toInstant())
            f.has("NotBefore") -> inRange(f["NotBefore"], m?.x509?.notBefore?.toInstant())
            else -> invalid("Unsupported X509AttributeFilter ${f.fieldNames().asSequence().toList()}")
        }
    }

    /** `{Value, ComparisonOperator}`: EQUALS (the default) or CONTAINS, case-insensitive, against any of [values]. */
    private fun compare(f: JsonNode, values: List<String>): Boolean {
        val wanted = f.path("Value").asText()
        return when (val op = f.path("ComparisonOperator").asText("EQUALS")) {
            "EQUALS" -> values.any { it.equals(wanted, ignoreCase = true) }
            "CONTAINS" -> values.any { it.contains(wanted, ignoreCase = true) }
            else -> invalid("ComparisonOperator '$op' is not supported")
        }
    }

    private fun inRange(range: JsonNode, t: Instant?): Boolean {
        fun bound(name: String) = range.get(name)?.takeIf { it.isNumber }?.let { Instant.ofEpochMilli((it.decimalValue().movePointRight(3)).toLong()) }
        return t != null && bound("Start")?.let { !t.isBefore(it) } != false && bound("End")?.let { !t.isAfter(it) } != false
    }

    private fun searchCertificates(call: Call): JsonNode {
        val statement = call.node("FilterStatement")
        val list = sorted(inRegion(call).filter { statement == null || matches(statement, it) }, call)
        return page(list, call, "MaxResults", "Results", 1000) { c ->
            json("CertificateArn" to c.arn, "CertificateMetadata" to json("AcmCertificateMetadata" to metadata(c)), "X509Attributes" to x509Attributes(c))
        }
    }

    private fun addTagsToCertificate(call: Call): JsonNode {
        val c = find(call)
        val added = tags(call).ifEmpty { invalid("'Tags' must hold at least one tag") }
        if ((c.tags.keys + added.map { it.first }).size > 50) fail("TooManyTagsException", "A certificate can hold at most 50 tags")
        added.forEach { (k, v) -> c.tags[k] = v }
        return json()
    }

    private fun listTagsForCertificate(call: Call): JsonNode = json("Tags" to renderTags(find(call).tags))

    private fun removeTagsFromCertificate(call: Call): JsonNode {
        val c = find(call)
        tags(call).ifEmpty { invalid("'Tags' must hold at least one tag") }.forEach { (k, v) ->
            if (v == null || c.tags[k] == v) c.tags.remove(k)
        }
        return json()
    }

    private fun renewCertificate(call: Call): JsonNode {
        val c = find(call)
        if (c.type !in setOf("AMAZON_ISSUED", "PRIVATE")) invalid("Certificate ${c.arn} is ${c.type}; only issued or private certificates can be renewed")
        c.renewal = json(
            "RenewalStatus" to if (c.status == "ISSUED") "PENDING_AUTO_RENEWAL" else "PENDING_VALIDATION",
            "DomainValidationOptions" to c.validations, "UpdatedAt" to now(),
        )
        return json()
    }

    private fun updateCertificateOptions(call: Call): JsonNode {
        val c = find(call)
        val options = call.node("Options") as? ObjectNode ?: invalid("'Options' is required")
        for (name in listOf("CertificateTransparencyLoggingPreference", "Export")) {
            val value = options.get(name)?.asText() ?: continue
            if (value !in setOf("ENABLED", "DISABLED")) invalid("'$name' must be ENABLED or DISABLED")
            c.options = (c.options ?: json()).put(name, value)
        }
        return json()
    }

    private fun deleteCertificate(call: Call): JsonNode {
        certificates.remove(find(call).arn)
        return json()
    }

    // ExpiryEvents is null until PutAccountConfiguration sets a value. ACM reports a default of 45
    // days before expiry.
    private fun getAccountConfiguration(call: Call): JsonNode = json("ExpiryEvents" to daysBeforeExpiry?.let { json("DaysBeforeExpiry" to it) })

    private fun putAccountConfiguration(call: Call): JsonNode {
        call.required("IdempotencyToken")
        call.node("ExpiryEvents")?.get("DaysBeforeExpiry")?.let { days ->
            if (!days.isIntegralNumber || days.asInt() !in 1..45) invalid("'DaysBeforeExpiry' must be between 1 and 45")
            daysBeforeExpiry = days.asInt()
        }
        return json()
    }
}
