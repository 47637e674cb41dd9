package aws.sdk.kotlin.services.acm

import aws.sdk.kotlin.services.acm.model.*
import aws.sdk.kotlin.services.acm.paginators.domainValidationSummaryList
import aws.sdk.kotlin.services.acm.paginators.listCertificateDomainValidationsPaginated
import aws.sdk.kotlin.services.acm.paginators.results
import aws.sdk.kotlin.services.acm.paginators.searchCertificatesPaginated
import kotlinx.coroutines.flow.toList
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import java.nio.file.Files
import java.security.KeyStore
import java.security.PrivateKey
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.EncryptedPrivateKeyInfo
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/** The certificate jobs of the plan, one test each, then the rules they rest on; all through AcmClient. */
class CertificateJobsTest : StandInTest() {
    /** A self-signed RSA 2048 certificate for shop.example.com (SAN www.shop.example.com), made once with keytool. */
    private val material: Pair<X509Certificate, PrivateKey> by lazy {
        val store = Files.createTempDirectory("acm-test").resolve("test.p12")
        val keytool = System.getProperty("java.home") + "/bin/keytool"
        val process = ProcessBuilder(
            keytool, "-genkeypair", "-alias", "test", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
            "-dname", "CN=shop.example.com", "-ext", "SAN=dns:shop.example.com,dns:www.shop.example.com",
            "-keystore", store.toString(), "-storetype", "PKCS12", "-storepass", "changeit", "-keypass", "changeit", "-noprompt",
        ).redirectErrorStream(true).start()
        val output = process.inputStream.readBytes().decodeToString()
        check(process.waitFor() == 0) { "keytool failed: $output" }
        val ks = KeyStore.getInstance("PKCS12").apply { Files.newInputStream(store).use { load(it, "changeit".toCharArray()) } }
        ks.getCertificate("test") as X509Certificate to ks.getKey("test", "changeit".toCharArray()) as PrivateKey
    }

    private fun pem(type: String, der: ByteArray) =
        "-----BEGIN $type-----\n" + Base64.getMimeEncoder(64, "\n".toByteArray()).encodeToString(der) + "\n-----END $type-----\n"

    private fun der(pem: String) = Base64.getMimeDecoder().decode(pem.substringAfter("-----\n").substringBefore("-----END"))

    private suspend fun AcmClient.import(): String = importCertificate(ImportCertificateRequest {
        certificate = pem("CERTIFICATE", material.first.encoded)
        privateKey = pem("PRIVATE KEY", material.second.encoded)
    }).certificateArn!!

    private suspend fun AcmClient.request(domain: String = "${UUID.randomUUID()}.example.com"): String =
        requestCertificate(RequestCertificateRequest { domainName = domain; validationMethod = ValidationMethod.Dns }).certificateArn!!

    private inline fun <reified T : Throwable> throws(block: () -> Unit): T {
        val thrown = runCatching(block).exceptionOrNull()
        assertTrue(thrown is T, "expected ${T::class.simpleName}, got $thrown")
        return thrown as T
    }

    private suspend fun AcmClient.describe(arn: String): CertificateDetail =
        describeCertificate(DescribeCertificateRequest { certificateArn = arn }).certificate!!

    @Test
    fun `request a certificate and follow its validation`() = acm { acm ->
        val arn = acm.requestCertificate(RequestCertificateRequest {
            domainName = "example.org"
            subjectAlternativeNames = listOf("www.example.org")
            validationMethod = ValidationMethod.Dns
        }).certificateArn!!

        val detail = acm.describe(arn)
        assertEquals(CertificateStatus.PendingValidation, detail.status)
        assertEquals(listOf("example.org", "www.example.org"), detail.subjectAlternativeNames)
        assertEquals(listOf("example.org", "www.example.org"), detail.domainValidationOptions!!.map { it.domainName })
        detail.domainValidationOptions!!.forEach {
            assertEquals(ValidationMethod.Dns, it.validationMethod)
            assertEquals(RecordType.Cname, it.resourceRecord!!.type)
            assertTrue(it.resourceRecord!!.name!!.endsWith(it.domainName!! + "."), "record ${it.resourceRecord!!.name}")
        }

        val summaries = acm.listCertificateDomainValidationsPaginated(ListCertificateDomainValidationsRequest { certificateArn = arn; maxItems = 1 })
            .domainValidationSummaryList().toList()
        assertEquals(listOf("example.org", "www.example.org"), summaries.map { it.domainName })
        assertEquals(detail.domainValidationOptions!!.map { it.resourceRecord!!.value }, summaries.map { it.activeValidationConfiguration!!.resourceRecord!!.value })
    }

    @Test
    fun `import a certificate and read it back`() = acm { acm ->
        val (cert, _) = material
        val arn = acm.import()

        val got = acm.getCertificate(GetCertificateRequest { certificateArn = arn })
        assertArrayEquals(cert.encoded, der(got.certificate!!))

        val detail = acm.describe(arn)
        assertEquals(CertificateType.Imported, detail.type)
        assertEquals(CertificateStatus.Issued, detail.status)
        assertEquals("shop.example.com", detail.domainName)
        assertEquals(listOf("shop.example.com", "www.shop.example.com"), detail.subjectAlternativeNames)
        assertEquals(KeyAlgorithm.Rsa2048, detail.keyAlgorithm)
        val hex = cert.serialNumber.toString(16).let { if (it.length % 2 == 1) "0$it" else it }
        assertEquals(hex.chunked(2).joinToString(":"), detail.serial)
        assertEquals(cert.notAfter.toInstant().epochSecond, detail.notAfter!!.epochSeconds)
    }

    @Test
    fun `export a certificate`() = acm { acm ->
        val (cert, key) = material
        val arn = acm.import()

        val exported = acm.exportCertificate(ExportCertificateRequest { certificateArn = arn; passphrase = "correct horse" })
        assertArrayEquals(cert.encoded, der(exported.certificate!!))
        val pemKey = exported.privateKey!!
        assertTrue(pemKey.startsWith("-----BEGIN ENCRYPTED PRIVATE KEY-----"), pemKey)
        val info = EncryptedPrivateKeyInfo(der(pemKey))
        val algorithm = info.algParameters.toString() // the PBES2 scheme's full name, e.g. PBEWithHmacSHA256AndAES_256
        val secret = SecretKeyFactory.getInstance(algorithm).generateSecret(PBEKeySpec("correct horse".toCharArray()))
        val cipher = Cipher.getInstance(algorithm).apply { init(Cipher.DECRYPT_MODE, secret, info.algParameters) }
        assertArrayEquals(key.encoded, info.getKeySpec(cipher).encoded)
    }

    @Test
    fun `find certificates`() = acm { acm ->
        val imported = acm.import()
        val domain = "find-${UUID.randomUUID()}.example.com"
        val pending = acm.request(domain)

        val issued = acm.listCertificates(ListCertificatesRequest { certificateStatuses = listOf(CertificateStatus.Issued) })
            .certificateSummaryList!!
        assertTrue(issued.all { it.status == CertificateStatus.Issued })
        assertTrue(issued.any { it.certificateArn == imported })
        assertFalse(issued.any { it.certificateArn == pending })

        val statement = CertificateFilterStatement.Or(listOf(
            CertificateFilterStatement.Filter(CertificateFilter.CertificateArn(imported)),
            CertificateFilterStatement.Filter(CertificateFilter.X509AttributeFilter(X509AttributeFilter.SubjectAlternativeName(
                SubjectAlternativeNameFilter.DnsName(DnsNameFilter { value = domain; comparisonOperator = ComparisonOperator.Equals }),
            ))),
        ))
        val found = acm.searchCertificatesPaginated(SearchCertificatesRequest { filterStatement = statement; maxResults = 1 }).results().toList()
        assertEquals(setOf(imported, pending), found.map { it.certificateArn }.toSet())
        assertEquals("shop.example.com", found.single { it.certificateArn == imported }.x509Attributes!!.subject!!.commonName)
    }

    @Test
    fun `tag a certificate`() = acm { acm ->
        val arn = acm.request()
        suspend fun tags() = acm.listTagsForCertificate(ListTagsForCertificateRequest { certificateArn = arn }).tags.orEmpty().map { it.key to it.value }

        acm.addTagsToCertificate(AddTagsToCertificateRequest {
            certificateArn = arn
            tags = listOf(Tag { key = "env"; value = "prod" }, Tag { key = "team"; value = "pki" })
        })
        assertEquals(listOf("env" to "prod", "team" to "pki"), tags())

        acm.removeTagsFromCertificate(RemoveTagsFromCertificateRequest { certificateArn = arn; tags = listOf(Tag { key = "env" }) })
        assertEquals(listOf("team" to "pki"), tags())
    }

    @Test
    fun `keep a certificate`() = acm { acm ->
        val arn = acm.request()

        acm.renewCertificate(RenewCertificateRequest { certificateArn = arn })
        assertEquals(RenewalStatus.PendingValidation, acm.describe(arn).renewalSummary!!.renewalStatus)

        acm.updateCertificateOptions(UpdateCertificateOptionsRequest {
            certificateArn = arn
            options = CertificateOptions { certificateTransparencyLoggingPreference = CertificateTransparencyLoggingPreference.Disabled }
        })
        assertEquals(CertificateTransparencyLoggingPreference.Disabled, acm.describe(arn).options!!.certificateTransparencyLoggingPreference)

        acm.deleteCertificate(DeleteCertificateRequest { certificateArn = arn })
        throws<ResourceNotFoundException> { acm.describe(arn) }
    }

    @Test
    fun `account settings`() = acm { acm ->
        acm.putAccountConfiguration(PutAccountConfigurationRequest {
            idempotencyToken = "settings-1"
            expiryEvents = ExpiryEventsConfiguration { daysBeforeExpiry = 30 }
        })
        assertEquals(30, acm.getAccountConfiguration(GetAccountConfigurationRequest { }).expiryEvents!!.daysBeforeExpiry)
    }

    // The rules the jobs rest on.

    @Test
    fun `the same idempotency token gives the same certificate, another token a new one`() = acm { acm ->
        fun request(token: String) = RequestCertificateRequest { domainName = "idem.example.com"; idempotencyToken = token }
        val first = acm.requestCertificate(request("tok-a")).certificateArn
        assertEquals(first, acm.requestCertificate(request("tok-a")).certificateArn)
        assertNotEquals(first, acm.requestCertificate(request("tok-b")).certificateArn)
    }

    @Test
    fun `a pending certificate cannot be read or exported yet`() = acm { acm ->
        val arn = acm.request()
        throws<RequestInProgressException> { acm.getCertificate(GetCertificateRequest { certificateArn = arn }) }
        throws<RequestInProgressException> { acm.exportCertificate(ExportCertificateRequest { certificateArn = arn; passphrase = "secret" }) }
    }

    @Test
    fun `reimporting under an ARN keeps the ARN and the one record`() = acm { acm ->
        val arn = acm.import()
        val again = acm.importCertificate(ImportCertificateRequest {
            certificateArn = arn
            certificate = pem("CERTIFICATE", material.first.encoded)
            privateKey = pem("PRIVATE KEY", material.second.encoded)
        }).certificateArn
        assertEquals(arn, again)
        val all = acm.listCertificates(ListCertificatesRequest { }).certificateSummaryList!!
        assertEquals(1, all.count { it.certificateArn == arn })
    }

    @Test
    fun `export is refused once the certificate's export option is disabled`() = acm { acm ->
        val arn = acm.import()
        acm.updateCertificateOptions(UpdateCertificateOptionsRequest {
            certificateArn = arn
            options = CertificateOptions { export = CertificateExport.Disabled }
        })
        throws<ValidationException> { acm.exportCertificate(ExportCertificateRequest { certificateArn = arn; passphrase = "secret" }) }
    }
}
