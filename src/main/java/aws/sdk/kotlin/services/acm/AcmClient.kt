/*
 * Declares the certificate-manager client: the operations a caller can await and the Config every
 * client is built from. The companion invoke applies the caller's block to a new Config.Builder,
 * calls build() and passes the resulting Config to DefaultAcmClient. Config copies each builder
 * property once, fills in defaults for unset providers and refuses to build without a credentials
 * provider, so a client's settings are fixed from then on. Each operation takes a request model
 * and suspends until its response model is ready. The client is Closeable and should be closed
 * when done, for example with use.
 */
package aws.sdk.kotlin.services.acm

import aws.sdk.kotlin.services.acm.auth.AcmAuthSchemeProvider
import aws.sdk.kotlin.services.acm.auth.DefaultAcmAuthSchemeProvider
import aws.sdk.kotlin.services.acm.endpoints.AcmEndpointProvider
import aws.sdk.kotlin.services.acm.endpoints.DefaultAcmEndpointProvider
import aws.sdk.kotlin.services.acm.model.AddTagsToCertificateRequest
import aws.sdk.kotlin.services.acm.model.AddTagsToCertificateResponse
import aws.sdk.kotlin.services.acm.model.CreateAcmeDomainValidationRequest
import aws.sdk.kotlin.services.acm.model.CreateAcmeDomainValidationResponse
import aws.sdk.kotlin.services.acm.model.CreateAcmeEndpointRequest
import aws.sdk.kotlin.services.acm.model.CreateAcmeEndpointResponse
import aws.sdk.kotlin.services.acm.model.CreateAcmeExternalAccountBindingRequest
import aws.sdk.kotlin.services.acm.model.CreateAcmeExternalAccountBindingResponse
import aws.sdk.kotlin.services.acm.model.DeleteAcmeExternalAccountBindingRequest
import aws.sdk.kotlin.services.acm.model.DeleteAcmeExternalAccountBindingResponse
import aws.sdk.kotlin.services.acm.model.DeleteCertificateRequest
import aws.sdk.kotlin.services.acm.model.DeleteCertificateResponse
import aws.sdk.kotlin.services.acm.model.DescribeAcmeAccountRequest
import aws.sdk.kotlin.services.acm.model.DescribeAcmeAccountResponse
import aws.sdk.kotlin.services.acm.model.DescribeAcmeDomainValidationRequest
import aws.sdk.kotlin.services.acm.model.DescribeAcmeDomainValidationResponse
import aws.sdk.kotlin.services.acm.model.DescribeAcmeEndpointRequest
import aws.sdk.kotlin.services.acm.model.DescribeAcmeEndpointResponse
import aws.sdk.kotlin.services.acm.model.DescribeCertificateRequest
import aws.sdk.kotlin.services.acm.model.DescribeCertificateResponse
import aws.sdk.kotlin.services.acm.model.ExportCertificateRequest
import aws.sdk.kotlin.services.acm.model.ExportCertificateResponse
import aws.sdk.kotlin.services.acm.model.GetAccountConfigurationRequest
import aws.sdk.kotlin.services.acm.model.GetAccountConfigurationResponse
import aws.sdk.kotlin.services.acm.model.GetAcmeExternalAccountBindingCredentialsRequest
import aws.sdk.kotlin.services.acm.model.GetAcmeExternalAccountBindingCredentialsResponse
import aws.sdk.kotlin.services.acm.model.GetCertificateRequest
import aws.sdk.kotlin.services.acm.model.GetCertificateResponse
import aws.sdk.kotlin.services.acm.model.ImportCertificateRequest
import aws.sdk.kotlin.services.acm.model.ImportCertificateResponse
import aws.sdk.kotlin.services.acm.model.ListAcmeAccountsRequest
import aws.sdk.kotlin.services.acm.model.ListAcmeAccountsResponse
import aws.sdk.kotlin.services.acm.model.ListAcmeDomainValidationsRequest
import aws.sdk.kotlin.services.acm.model.ListAcmeDomainValidationsResponse
import aws.sdk.kotlin.services.acm.model.ListAcmeEndpointsRequest
import aws.sdk.kotlin.services.acm.model.ListAcmeEndpointsResponse
import aws.sdk.kotlin.services.acm.model.ListAcmeExternalAccountBindingsRequest
import aws.sdk.kotlin.services.acm.model.ListAcmeExternalAccountBindingsResponse
import aws.sdk.kotlin.services.acm.model.ListCertificateDomainValidationsRequest
import aws.sdk.kotlin.services.acm.model.ListCertificateDomainValidationsResponse
import aws.sdk.kotlin.services.acm.model.ListCertificatesRequest
import aws.sdk.kotlin.services.acm.model.ListCertificatesResponse
import aws.sdk.kotlin.services.acm.model.ListTagsForCertificateRequest
import aws.sdk.kotlin.services.acm.model.ListTagsForCertificateResponse
import aws.sdk.kotlin.services.acm.model.PutAccountConfigurationRequest
import aws.sdk.kotlin.services.acm.model.PutAccountConfigurationResponse
import aws.sdk.kotlin.services.acm.model.RemoveTagsFromCertificateRequest
import aws.sdk.kotlin.services.acm.model.RemoveTagsFromCertificateResponse
import aws.sdk.kotlin.services.acm.model.RenewCertificateRequest
import aws.sdk.kotlin.services.acm.model.RenewCertificateResponse
import aws.sdk.kotlin.services.acm.model.RequestCertificateRequest
import aws.sdk.kotlin.services.acm.model.RequestCertificateResponse
import aws.sdk.kotlin.services.acm.model.SearchCertificatesRequest
import aws.sdk.kotlin.services.acm.model.SearchCertificatesResponse
import aws.sdk.kotlin.services.acm.model.UpdateAcmeDomainValidationRequest
import aws.sdk.kotlin.services.acm.model.UpdateAcmeDomainValidationResponse
import aws.sdk.kotlin.services.acm.model.UpdateAcmeEndpointRequest
import aws.sdk.kotlin.services.acm.model.UpdateAcmeEndpointResponse
import aws.sdk.kotlin.services.acm.model.UpdateCertificateOptionsRequest
import aws.sdk.kotlin.services.acm.model.UpdateCertificateOptionsResponse
import aws.smithy.kotlin.runtime.auth.awscredentials.CredentialsProvider
import aws.smithy.kotlin.runtime.client.IdempotencyTokenProvider
import aws.smithy.kotlin.runtime.net.url.Url

/**
 * The client of the certificate-manager service (ACM): one suspend function per operation.
 * Build one with `AcmClient { region = "us-east-1"; credentialsProvider = ... }` and close it when done.
 */
public interface AcmClient : java.io.Closeable {
    /**
     * The Config passed at construction; the default implementation reads its region and providers
     * on every operation call.
     */
    public val config: Config

    public companion object {
        /**
         * The block runs on a fresh Builder before build(), so a missing credentialsProvider
         * throws IllegalArgumentException here and no client is created. Each call builds an
         * independent Config and client.
         */
        public operator fun invoke(block: Config.Builder.() -> kotlin.Unit): AcmClient =
            DefaultAcmClient(Config.Builder().apply(block).build())
    }

    /**
     * Only Builder.build() can create one, and every property is a val read from the builder
     * during construction. Reassigning a builder property afterwards therefore does not change an
     * existing Config.
     */
    public class Config private constructor(builder: Builder) {
        /**
         * May stay null. DefaultAcmClient.execute rejects a null region with "region must be set",
         * but only when the chosen auth scheme is SigV4.
         */
        public val region: kotlin.String? = builder.region
        public val useFips: kotlin.Boolean = builder.useFips
        public val useDualStack: kotlin.Boolean = builder.useDualStack
        public val endpointUrl: Url? = builder.endpointUrl
        public val serviceType: kotlin.String? = builder.serviceType
        /**
         * When the builder leaves it null, a new DefaultAcmEndpointProvider is made for this
         * Config; DefaultAcmClient asks it for the URL of every request.
         */
        public val endpointProvider: AcmEndpointProvider = builder.endpointProvider ?: DefaultAcmEndpointProvider()
        /**
         * Uses the same null fallback, with DefaultAcmAuthSchemeProvider. DefaultAcmClient takes
         * the first option from an adapter built over this Config.
         */
        public val authSchemeProvider: AcmAuthSchemeProvider = builder.authSchemeProvider ?: DefaultAcmAuthSchemeProvider()
        /**
         * The only setting with no default. When it is null, requireNotNull throws
         * IllegalArgumentException carrying "credentialsProvider must be set", so build() fails.
         */
        public val credentialsProvider: CredentialsProvider =
            requireNotNull(builder.credentialsProvider) { "credentialsProvider must be set" }
        /**
         * Falls back to IdempotencyTokenProvider.Default. DefaultAcmClient stores it in each
         * call's ExecutionContext before serializing the request.
         */
        public val idempotencyTokenProvider: IdempotencyTokenProvider =
            builder.idempotencyTokenProvider ?: IdempotencyTokenProvider.Default

        /**
         * A plain mutable holder whose properties start null or false and are not checked until
         * build(). build() may be called again to produce another Config with fresh default
         * providers.
         */
        public class Builder {
            /** The region the requests are signed for and sent to. */
            public var region: kotlin.String? = null
            /**
             * useFips and useDualStack start false and are copied unchanged into Config.
             */
            public var useFips: kotlin.Boolean = false
            public var useDualStack: kotlin.Boolean = false
            /** Sends every request here instead of the endpoint resolved from the region. */
            public var endpointUrl: Url? = null
            /** Service variant for endpoint resolution; each operation sets its own. */
            public var serviceType: kotlin.String? = null
            /**
             * These four providers may stay null. Config substitutes defaults for the endpoint,
             * auth scheme and idempotency token providers, but not for credentials.
             */
            public var endpointProvider: AcmEndpointProvider? = null
            public var authSchemeProvider: AcmAuthSchemeProvider? = null
            public var credentialsProvider: CredentialsProvider? = null
            public var idempotencyTokenProvider: IdempotencyTokenProvider? = null

            /**
             * Validation happens inside the Config constructor, so this is where an unset
             * credentialsProvider surfaces.
             */
            public fun build(): Config = Config(this)
        }
    }

    /**
     * Like every operation below, this is a suspend call that returns only once the response has
     * been received and deserialized, so it must run inside a coroutine; Example.kt uses
     * runBlocking.
     */
    public suspend fun addTagsToCertificate(input: AddTagsToCertificateRequest): AddTagsToCertificateResponse

    public suspend fun createAcmeDomainValidation(input: CreateAcmeDomainValidationRequest): CreateAcmeDomainValidationResponse

    public suspend fun createAcmeEndpoint(input: CreateAcmeEndpointRequest): CreateAcmeEndpointResponse

    public suspend fun createAcmeExternalAccountBinding(input: CreateAcmeExternalAccountBindingRequest): CreateAcmeExternalAccountBindingResponse

    public suspend fun deleteAcmeExternalAccountBinding(input: DeleteAcmeExternalAccountBindingRequest): DeleteAcmeExternalAccountBindingResponse

    public suspend fun deleteCertificate(input: DeleteCertificateRequest): DeleteCertificateResponse

    public suspend fun describeAcmeAccount(input: DescribeAcmeAccountRequest): DescribeAcmeAccountResponse

    public suspend fun describeAcmeDomainValidation(input: DescribeAcmeDomainValidationRequest): DescribeAcmeDomainValidationResponse

    public suspend fun describeAcmeEndpoint(input: DescribeAcmeEndpointRequest): DescribeAcmeEndpointResponse

    /**
     * Example.kt passes the certificateArn returned by requestCertificate and reads the returned
     * certificate with safe calls.
     */
    public suspend fun describeCertificate(input: DescribeCertificateRequest): DescribeCertificateResponse

    public suspend fun exportCertificate(input: ExportCertificateRequest): ExportCertificateResponse

    public suspend fun getAccountConfiguration(input: GetAccountConfigurationRequest): GetAccountConfigurationResponse

    public suspend fun getAcmeExternalAccountBindingCredentials(input: GetAcmeExternalAccountBindingCredentialsRequest): GetAcmeExternalAccountBindingCredentialsResponse

    /**
     * In DefaultAcmClient, this operation uses a deserializer that receives the HttpCall and reads
     * the body itself. The same holds for addTagsToCertificate, importCertificate,
     * listTagsForCertificate and updateCertificateOptions.
     */
    public suspend fun getCertificate(input: GetCertificateRequest): GetCertificateResponse

    public suspend fun importCertificate(input: ImportCertificateRequest): ImportCertificateResponse

    public suspend fun listAcmeAccounts(input: ListAcmeAccountsRequest): ListAcmeAccountsResponse

    public suspend fun listAcmeDomainValidations(input: ListAcmeDomainValidationsRequest): ListAcmeDomainValidationsResponse

    public suspend fun listAcmeEndpoints(input: ListAcmeEndpointsRequest): ListAcmeEndpointsResponse

    public suspend fun listAcmeExternalAccountBindings(input: ListAcmeExternalAccountBindingsRequest): ListAcmeExternalAccountBindingsResponse

    public suspend fun listCertificateDomainValidations(input: ListCertificateDomainValidationsRequest): ListCertificateDomainValidationsResponse

    /**
     * Example.kt passes an empty request and walks certificateSummaryList with a safe call, so an
     * absent list prints nothing.
     */
    public suspend fun listCertificates(input: ListCertificatesRequest): ListCertificatesResponse

    public suspend fun listTagsForCertificate(input: ListTagsForCertificateRequest): ListTagsForCertificateResponse

    public suspend fun putAccountConfiguration(input: PutAccountConfigurationRequest): PutAccountConfigurationResponse

    public suspend fun removeTagsFromCertificate(input: RemoveTagsFromCertificateRequest): RemoveTagsFromCertificateResponse

    public suspend fun renewCertificate(input: RenewCertificateRequest): RenewCertificateResponse

    /**
     * Yields the certificateArn that describeCertificate takes in Example.kt, so the two must be
     * called in that order.
     */
    public suspend fun requestCertificate(input: RequestCertificateRequest): RequestCertificateResponse

    public suspend fun searchCertificates(input: SearchCertificatesRequest): SearchCertificatesResponse

    public suspend fun updateAcmeDomainValidation(input: UpdateAcmeDomainValidationRequest): UpdateAcmeDomainValidationResponse

    public suspend fun updateAcmeEndpoint(input: UpdateAcmeEndpointRequest): UpdateAcmeEndpointResponse

    /**
     * DefaultAcmClient sends this operation's name, like every name here, in the X-Amz-Target
     * header, in this case as CertificateManager.UpdateCertificateOptions.
     */
    public suspend fun updateCertificateOptions(input: UpdateCertificateOptionsRequest): UpdateCertificateOptionsResponse
}
