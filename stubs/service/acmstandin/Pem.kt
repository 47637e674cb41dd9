// Stand-in for the certificate-manager service: reads imported PEM material with the JDK's CertificateFactory and
// encrypts exported private keys (PKCS#8, PBES2) with javax.crypto. Part of the in-memory fake, not the service.
package acmstandin

import com.fasterxml.jackson.databind.node.ObjectNode
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.Signature
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.interfaces.ECPublicKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.EncryptedPrivateKeyInfo
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.PBEParameterSpec
import javax.naming.ldap.LdapName
import javax.security.auth.x500.X500Principal

private val factory: CertificateFactory = CertificateFactory.getInstance("X.509")
private val KEY_USAGES = listOf(
    "DIGITAL_SIGNATURE", "NON_REPUDIATION", "KEY_ENCIPHERMENT", "DATA_ENCIPHERMENT", "KEY_AGREEMENT",
    "CERTIFICATE_SIGNING", "CRL_SIGNING", "ENCIPHER_ONLY", "DECIPHER_ONLY",
)
private val EXTENDED_KEY_USAGES = mapOf(
    "1.3.6.1.5.5.7.3.1" to "TLS_WEB_SERVER_AUTHENTICATION", "1.3.6.1.5.5.7.3.2" to "TLS_WEB_CLIENT_AUTHENTICATION",
    "1.3.6.1.5.5.7.3.3" to "CODE_SIGNING", "1.3.6.1.5.5.7.3.4" to "EMAIL_PROTECTION", "1.3.6.1.5.5.7.3.5" to "IPSEC_END_SYSTEM",
    "1.3.6.1.5.5.7.3.6" to "IPSEC_TUNNEL", "1.3.6.1.5.5.7.3.7" to "IPSEC_USER", "1.3.6.1.5.5.7.3.8" to "TIME_STAMPING",
    "1.3.6.1.5.5.7.3.9" to "OCSP_SIGNING", "2.5.29.37.0" to "ANY",
)

/** An imported certificate, its chain and its key (PKCS#8 DER), with what the describe and search answers show of it. */
internal class Material(val certificatePem: String, val chainPem: String?, val keyDer: ByteArray, val x509: X509Certificate) {
    val dnsNames: List<String> = x509.subjectAlternativeNames.orEmpty().filter { it[0] == 2 }.map { it[1] as String }
    val domain: String = nameParts(x509.subjectX500Principal)["CN"] ?: dnsNames.firstOrNull()
        ?: invalid("The certificate names no domain (no CN and no DNS name)")
    val sans: List<String> = dnsNames.ifEmpty { listOf(domain) }
    val serial: String = x509.serialNumber.toString(16).let { if (it.length % 2 == 1) "0$it" else it }.chunked(2).joinToString(":")
    val subject: String = x509.subjectX500Principal.getName(X500Principal.RFC2253)
    val issuer: String = x509.issuerX500Principal.getName(X500Principal.RFC2253)
    val signatureAlgorithm: String = x509.sigAlgName.uppercase()
    val keyUsages: List<String> = x509.keyUsage?.let { bits -> KEY_USAGES.filterIndexed { i, _ -> i < bits.size && bits[i] } }.orEmpty()
    val extendedKeyUsages: List<Pair<String, String>> = x509.extendedKeyUsage.orEmpty().map { (EXTENDED_KEY_USAGES[it] ?: "CUSTOM") to it }
    val keyAlgorithm: String = when (val key = x509.publicKey) {
        is RSAPublicKey -> "RSA_${key.modulus.bitLength()}".takeIf { it in setOf("RSA_1024", "RSA_2048", "RSA_3072", "RSA_4096") }
        is ECPublicKey -> mapOf(256 to "EC_prime256v1", 384 to "EC_secp384r1", 521 to "EC_secp521r1")[key.params.curve.field.fieldSize]
        else -> null
    } ?: invalid("The certificate's public key algorithm is not supported")
}

/** The parts of a distinguished name by attribute type (CN, O, OU, C, ST, L). */
internal fun nameParts(principal: X500Principal): Map<String, String> =
    LdapName(principal.getName(X500Principal.RFC2253)).rdns.associate { it.type.uppercase() to it.value.toString() }

internal fun distinguishedName(principal: X500Principal): ObjectNode = nameParts(principal).let { p ->
    json(
        "CommonName" to p["CN"], "Country" to p["C"], "Locality" to p["L"], "Organization" to p["O"],
        "OrganizationalUnit" to p["OU"], "State" to p["ST"],
    )
}

/** PEM text as given; a value without a PEM header is tried as base64 of PEM text. */
private fun pemText(value: String): String = if ("-----BEGIN" in value) value
else runCatching { String(Base64.getMimeDecoder().decode(value)) }.getOrNull()?.takeIf { "-----BEGIN" in it } ?: value

internal fun pem(type: String, der: ByteArray): String =
    "-----BEGIN $type-----\n" + Base64.getMimeEncoder(64, "\n".toByteArray()).encodeToString(der) + "\n-----END $type-----\n"

private fun certificates(text: String, what: String): List<X509Certificate> = try {
    factory.generateCertificates(pemText(text).byteInputStream()).map { it as X509Certificate }
} catch (e: CertificateException) {
    invalid("The $what could not be parsed: ${e.message}")
}.ifEmpty { invalid("The $what holds no certificate") }

/** Parses an import; a key that does not sign for the certificate's public key is refused. */
internal fun readMaterial(certificate: String, privateKey: String, chain: String?): Material {
    val x509 = certificates(certificate, "certificate").singleOrNull() ?: invalid("The certificate must hold exactly one certificate")
    val chainPem = chain?.let { text -> certificates(text, "certificate chain").joinToString("") { pem("CERTIFICATE", it.encoded) } }
    val key = readKey(pemText(privateKey), x509)
    return Material(pem("CERTIFICATE", x509.encoded), chainPem, key.encoded, x509)
}

private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }

private fun der(tag: Int, content: ByteArray): ByteArray {
    val n = content.size
    val length = when {
        n < 0x80 -> bytes(n)
        n < 0x100 -> bytes(0x81, n)
        else -> bytes(0x82, n shr 8, n and 0xff)
    }
    return byteArrayOf(tag.toByte()) + length + content
}

/** Wraps a PKCS#1 RSA or SEC1 EC key into PKCS#8 (the curve is the certificate's). */
private fun pkcs8(algorithm: ByteArray, key: ByteArray) = der(0x30, bytes(2, 1, 0) + der(0x30, algorithm) + der(0x04, key))

private fun curveOid(x509: X509Certificate): ByteArray = when ((x509.publicKey as? ECPublicKey)?.params?.curve?.field?.fieldSize) {
    256 -> bytes(0x06, 0x08, 0x2a, 0x86, 0x48, 0xce, 0x3d, 0x03, 0x01, 0x07)
    384 -> bytes(0x06, 0x05, 0x2b, 0x81, 0x04, 0x00, 0x22)
    521 -> bytes(0x06, 0x05, 0x2b, 0x81, 0x04, 0x00, 0x23)
    else -> invalid("The EC private key does not fit the certificate's public key")
}

private fun readKey(text: String, x509: X509Certificate): PrivateKey {
    val block = Regex("-----BEGIN ([A-Z ]+)-----(.*?)-----END \\1-----", RegexOption.DOT_MATCHES_ALL).find(text)
        ?: invalid("The private key is not PEM text")
    val (type, body) = block.destructured
    if ("ENCRYPTED" in type || "ENCRYPTED" in body) invalid("An encrypted private key cannot be imported")
    val der = runCatching { Base64.getMimeDecoder().decode(body) }.getOrNull() ?: invalid("The private key is not valid base64")
    val pkcs8 = when (type) {
        "PRIVATE KEY" -> der
        "RSA PRIVATE KEY" -> pkcs8(bytes(0x06, 0x09, 0x2a, 0x86, 0x48, 0x86, 0xf7, 0x0d, 0x01, 0x01, 0x01, 0x05, 0x00), der)
        "EC PRIVATE KEY" -> pkcs8(bytes(0x06, 0x07, 0x2a, 0x86, 0x48, 0xce, 0x3d, 0x02, 0x01) + curveOid(x509), der)
        else -> invalid("Unsupported private key type '$type'")
    }
    val publicKey = x509.publicKey
    val key = runCatching { KeyFactory.getInstance(publicKey.algorithm).generatePrivate(PKCS8EncodedKeySpec(pkcs8)) }.getOrNull()
        ?: invalid("The private key could not be read as a ${publicKey.algorithm} key")
    val algorithm = if (publicKey.algorithm == "EC") "SHA256withECDSA" else "SHA256withRSA"
    val probe = "stand-in key check".toByteArray()
    val matches = runCatching {
        val signature = Signature.getInstance(algorithm).run { initSign(key); update(probe); sign() }
        Signature.getInstance(algorithm).run { initVerify(publicKey); update(probe); verify(signature) }
    }.getOrDefault(false)
    if (!matches) invalid("The private key does not match the public key in the certificate")
    return key
}

/** The key as "ENCRYPTED PRIVATE KEY" PEM: PKCS#8 EncryptedPrivateKeyInfo, PBES2 (PBKDF2-HMAC-SHA256, AES-256-CBC). */
internal fun encryptKey(keyDer: ByteArray, passphrase: String): String {
    val algorithm = "PBEWithHmacSHA256AndAES_256"
    val salt = ByteArray(16).also(random::nextBytes)
    val iv = ByteArray(16).also(random::nextBytes)
    val cipher = try {
        val secret = SecretKeyFactory.getInstance(algorithm).generateSecret(PBEKeySpec(passphrase.toCharArray()))
        Cipher.getInstance(algorithm).apply { init(Cipher.ENCRYPT_MODE, secret, PBEParameterSpec(salt, 10_000, IvParameterSpec(iv))) }
    } catch (e: java.security.GeneralSecurityException) {
        invalid("The passphrase cannot be used: ${e.message}")
    }
    val encrypted = cipher.doFinal(keyDer)
    // AlgorithmIdentifier { id-PBES2 (1.2.840.113549.1.5.13), PBES2-params as the cipher encodes them }, then the ciphertext.
    val pbes2 = bytes(0x06, 0x09, 0x2a, 0x86, 0x48, 0x86, 0xf7, 0x0d, 0x01, 0x05, 0x0d)
    val info = EncryptedPrivateKeyInfo(der(0x30, der(0x30, pbes2 + cipher.parameters.encoded) + der(0x04, encrypted)))
    return pem("ENCRYPTED PRIVATE KEY", info.encoded)
}
