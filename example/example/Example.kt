/*
 * Runs one pass through the client: builds it from the command-line endpoint and domain, requests
 * a DNS-validated certificate, describes it and prints its status and the DNS record each domain
 * must publish, then prints each certificate summary returned by one list call. The describe step
 * needs the ARN that the request step returns, so their order is fixed, and use closes the client
 * even if a call throws.
 */
package example

import aws.sdk.kotlin.services.acm.AcmClient
import aws.sdk.kotlin.services.acm.model.DescribeCertificateRequest
import aws.sdk.kotlin.services.acm.model.ListCertificatesRequest
import aws.sdk.kotlin.services.acm.model.RequestCertificateRequest
import aws.sdk.kotlin.services.acm.model.ValidationMethod
import aws.smithy.kotlin.runtime.auth.awscredentials.Credentials
import aws.smithy.kotlin.runtime.auth.awscredentials.StaticCredentialsProvider
import aws.smithy.kotlin.runtime.net.url.Url
import kotlinx.coroutines.runBlocking

/**
 * Requests a certificate for a domain, describes it and lists the account's certificates.
 * Arguments: the endpoint URL (the service stand-in's) and the domain.
 */
fun main(args: Array<String>): Unit = runBlocking {
    // Missing arguments fall back to defaults. With no arguments both defaults apply, and with one
    // argument only the domain default is used.
    val endpoint = args.getOrElse(0) { "http://127.0.0.1:8080" }
    val domain = args.getOrElse(1) { "example.com" }
    AcmClient {
        region = "us-east-1"
        endpointUrl = Url.parse(endpoint)
        credentialsProvider = StaticCredentialsProvider(Credentials("AKIDEXAMPLE", "example-secret-key"))
    }.use { acm ->
        val arn = acm.requestCertificate(RequestCertificateRequest {
            domainName = domain
            validationMethod = ValidationMethod.Dns
        }).certificateArn
        println("Requested $arn")

        val detail = acm.describeCertificate(DescribeCertificateRequest { certificateArn = arn }).certificate
        println("Status ${detail?.status?.value}")
        detail?.domainValidationOptions?.forEach {
            println("Validate ${it.domainName}: ${it.resourceRecord?.type?.value} ${it.resourceRecord?.name} -> ${it.resourceRecord?.value}")
        }

        acm.listCertificates(ListCertificatesRequest { }).certificateSummaryList?.forEach {
            println("Listed ${it.certificateArn} ${it.domainName} ${it.status?.value}")
        }
    }
}
