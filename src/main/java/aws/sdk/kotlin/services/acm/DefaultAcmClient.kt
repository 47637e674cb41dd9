/*
 * Implements every AcmClient operation by passing the operation name, the input, and a serializer
 * and deserializer for that operation to one private pipeline, execute. Per call, execute builds a
 * fresh ExecutionContext, serializes the input into an HTTP request, sets the X-Amz-Target header
 * and points the URL at the resolved endpoint. It then takes the first resolved auth option, signs
 * with SigV4 when that option names it, sends the request through the shared engine and
 * deserializes the buffered response body. Deserializers imported from the transform package take
 * only the context and the HttpCall, so reading adapts them to execute's three-argument form. The
 * engine is the one piece of state shared by all calls, and close releases it.
 */
package aws.sdk.kotlin.services.acm

import aws.sdk.kotlin.services.acm.auth.AcmAuthSchemeProviderAdapter
import aws.sdk.kotlin.services.acm.auth.AcmIdentityProviderConfigAdapter
import aws.sdk.kotlin.services.acm.endpoints.internal.resolveEndpointParams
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
import aws.sdk.kotlin.services.acm.serde.CreateAcmeDomainValidationOperationDeserializer
import aws.sdk.kotlin.services.acm.serde.CreateAcmeDomainValidationOperationSerializer
import aws.sdk.kotlin.services.acm.serde.CreateAcmeEndpointOperationDeserializer
import aws.sdk.kotlin.services.acm.serde.CreateAcmeEndpointOperationSerializer
import aws.sdk.kotlin.services.acm.serde.CreateAcmeExternalAccountBindingOperationDeserializer
import aws.sdk.kotlin.services.acm.serde.CreateAcmeExternalAccountBindingOperationSerializer
import aws.sdk.kotlin.services.acm.serde.DeleteAcmeExternalAccountBindingOperationDeserializer
import aws.sdk.kotlin.services.acm.serde.DeleteAcmeExternalAccountBindingOperationSerializer
import aws.sdk.kotlin.services.acm.serde.DeleteCertificateOperationDeserializer
import aws.sdk.kotlin.services.acm.serde.DeleteCertificateOperationSerializer
import aws.sdk.kotlin.services.acm.serde.DescribeAcmeAccountOperationDeserializer
import aws.sdk.kotlin.services.acm.serde.DescribeAcmeAccountOperationSerializer
import aws.sdk.kotlin.services.acm.serde.DescribeAcmeDomainValidationOperationDeserializer
import aws.sdk.kotlin.services.acm.serde.DescribeAcmeDomainValidationOperationSerializer
import aws.sdk.kotlin.services.acm.serde.DescribeAcmeEndpointOperationDeserializer
import aws.sdk.kotlin.services.acm.serde.DescribeAcmeEndpointOperationSerializer
import aws.sdk.kotlin.services.acm.serde.DescribeCertificateOperationDeserializer
import aws.sdk.kotlin.services.acm.serde.DescribeCertificateOperationSerializer
import aws.sdk.kotlin.services.acm.serde.ExportCertificateOperationDeserializer
import aws.sdk.kotlin.services.acm.serde.ExportCertificateOperationSerializer
import aws.sdk.kotlin.services.acm.serde.GetAccountConfigurationOperationDeserializer
import aws.sdk.kotlin.services.acm.serde.GetAccountConfigurationOperationSerializer
import aws.sdk.kotlin.services.acm.serde.GetAcmeExternalAccountBindingCredentialsOperationDeserializer
import aws.sdk.kotlin.services.acm.serde.GetAcmeExternalAccountBindingCredentialsOperationSerializer
import aws.sdk.kotlin.services.acm.serde.ListAcmeAccountsOperationDeserializer
import aws.sdk.kotlin.services.acm.serde.ListAcmeAccountsOperationSerializer
import aws.sdk.kotlin.services.acm.serde.ListAcmeDomainValidationsOperationDeserializer
import aws.sdk.kotlin.services.acm.serde.ListAcmeDomainValidationsOperationSerializer
import aws.sdk.kotlin.services.acm.serde.ListAcmeEndpointsOperationDeserializer
import aws.sdk.kotlin.services.acm.serde.ListAcmeEndpointsOperationSerializer
import aws.sdk.kotlin.services.acm.serde.ListAcmeExternalAccountBindingsOperationDeserializer
import aws.sdk.kotlin.services.acm.serde.ListAcmeExternalAccountBindingsOperationSerializer
import aws.sdk.kotlin.services.acm.serde.ListCertificateDomainValidationsOperationDeserializer
import aws.sdk.kotlin.services.acm.serde.ListCertificateDomainValidationsOperationSerializer
import aws.sdk.kotlin.services.acm.serde.ListCertificatesOperationDeserializer
import aws.sdk.kotlin.services.acm.serde.ListCertificatesOperationSerializer
import aws.sdk.kotlin.services.acm.serde.PutAccountConfigurationOperationDeserializer
import aws.sdk.kotlin.services.acm.serde.PutAccountConfigurationOperationSerializer
import aws.sdk.kotlin.services.acm.serde.RemoveTagsFromCertificateOperationDeserializer
import aws.sdk.kotlin.services.acm.serde.RemoveTagsFromCertificateOperationSerializer
import aws.sdk.kotlin.services.acm.serde.RenewCertificateOperationDeserializer
import aws.sdk.kotlin.services.acm.serde.RenewCertificateOperationSerializer
import aws.sdk.kotlin.services.acm.serde.RequestCertificateOperationDeserializer
import aws.sdk.kotlin.services.acm.serde.RequestCertificateOperationSerializer
import aws.sdk.kotlin.services.acm.serde.SearchCertificatesOperationDeserializer
import aws.sdk.kotlin.services.acm.serde.SearchCertificatesOperationSerializer
import aws.sdk.kotlin.services.acm.serde.UpdateAcmeDomainValidationOperationDeserializer
import aws.sdk.kotlin.services.acm.serde.UpdateAcmeDomainValidationOperationSerializer
import aws.sdk.kotlin.services.acm.serde.UpdateAcmeEndpointOperationDeserializer
import aws.sdk.kotlin.services.acm.serde.UpdateAcmeEndpointOperationSerializer
import aws.sdk.kotlin.services.acm.transform.AddTagsToCertificateOperationDeserializer
import aws.sdk.kotlin.services.acm.transform.AddTagsToCertificateOperationSerializer
import aws.sdk.kotlin.services.acm.transform.GetCertificateOperationDeserializer
import aws.sdk.kotlin.services.acm.transform.GetCertificateOperationSerializer
import aws.sdk.kotlin.services.acm.transform.ImportCertificateOperationDeserializer
import aws.sdk.kotlin.services.acm.transform.ImportCertificateOperationSerializer
import aws.sdk.kotlin.services.acm.transform.ListTagsForCertificateOperationDeserializer
import aws.sdk.kotlin.services.acm.transform.ListTagsForCertificateOperationSerializer
import aws.sdk.kotlin.services.acm.transform.UpdateCertificateOptionsOperationDeserializer
import aws.sdk.kotlin.services.acm.transform.UpdateCertificateOptionsOperationSerializer
import aws.smithy.kotlin.runtime.auth.AuthSchemeId
import aws.smithy.kotlin.runtime.auth.awscredentials.Credentials
import aws.smithy.kotlin.runtime.auth.awssigning.SigV4Signer
import aws.smithy.kotlin.runtime.client.SdkClientOption
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.engine.DefaultHttpEngine
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.OperationRequest
import aws.smithy.kotlin.runtime.http.operation.ResolveEndpointRequest
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Runs each operation: serialize, resolve the endpoint and the auth scheme, sign with SigV4, send, deserialize.
 */
internal class DefaultAcmClient(override val config: AcmClient.Config) : AcmClient {
    /**
     * Created together with the client and used by every operation call; close() is the only place
     * it is closed.
     */
    private val engine = DefaultHttpEngine()
    /**
     * Built once from the Config, whose properties are vals, so every call resolves auth options
     * against the same settings.
     */
    private val authSchemeResolver = AcmAuthSchemeProviderAdapter(config)
    /**
     * Maps an auth scheme id to the identity provider that execute resolves before signing. For
     * SigV4, the identity it yields is cast to Credentials.
     */
    private val identityProviderConfig = AcmIdentityProviderConfigAdapter(config)

    /**
     * The name string has two uses in execute: it is stored as the OperationName in the context,
     * and, with a prefix, it becomes the X-Amz-Target header, here
     * CertificateManager.AddTagsToCertificate. Its deserializer comes from the transform package
     * and goes through reading.
     */
    override suspend fun addTagsToCertificate(input: AddTagsToCertificateRequest): AddTagsToCertificateResponse =
        execute("AddTagsToCertificate", input, AddTagsToCertificateOperationSerializer()::serialize, reading(AddTagsToCertificateOperationDeserializer()))

    /**
     * New serializer and deserializer instances are made on every call. These deserializers accept
     * the context, the HttpCall and the body bytes, so their bound references fit execute
     * directly.
     */
    override suspend fun createAcmeDomainValidation(input: CreateAcmeDomainValidationRequest): CreateAcmeDomainValidationResponse =
        execute("CreateAcmeDomainValidation", input, CreateAcmeDomainValidationOperationSerializer()::serialize, CreateAcmeDomainValidationOperationDeserializer()::deserialize)

    /**
     * Has the same shape as every serde-backed operation: only the name string and the two serde
     * classes differ, so adding an operation means one more override of this form.
     */
    override suspend fun createAcmeEndpoint(input: CreateAcmeEndpointRequest): CreateAcmeEndpointResponse =
        execute("CreateAcmeEndpoint", input, CreateAcmeEndpointOperationSerializer()::serialize, CreateAcmeEndpointOperationDeserializer()::deserialize)

    override suspend fun createAcmeExternalAccountBinding(input: CreateAcmeExternalAccountBindingRequest): CreateAcmeExternalAccountBindingResponse =
        execute("CreateAcmeExternalAccountBinding", input, CreateAcmeExternalAccountBindingOperationSerializer()::serialize, CreateAcmeExternalAccountBindingOperationDeserializer()::deserialize)

    /**
     * A delete goes through the same pipeline. execute adds no retry, so a failed call is not
     * repeated here.
     */
    override suspend fun deleteAcmeExternalAccountBinding(input: DeleteAcmeExternalAccountBindingRequest): DeleteAcmeExternalAccountBindingResponse =
        execute("DeleteAcmeExternalAccountBinding", input, DeleteAcmeExternalAccountBindingOperationSerializer()::serialize, DeleteAcmeExternalAccountBindingOperationDeserializer()::deserialize)

    /**
     * The name string and the serializer must name the same operation, because execute derives the
     * target header from the string alone, never from the serializer.
     */
    override suspend fun deleteCertificate(input: DeleteCertificateRequest): DeleteCertificateResponse =
        execute("DeleteCertificate", input, DeleteCertificateOperationSerializer()::serialize, DeleteCertificateOperationDeserializer()::deserialize)

    override suspend fun describeAcmeAccount(input: DescribeAcmeAccountRequest): DescribeAcmeAccountResponse =
        execute("DescribeAcmeAccount", input, DescribeAcmeAccountOperationSerializer()::serialize, DescribeAcmeAccountOperationDeserializer()::deserialize)

    override suspend fun describeAcmeDomainValidation(input: DescribeAcmeDomainValidationRequest): DescribeAcmeDomainValidationResponse =
        execute("DescribeAcmeDomainValidation", input, DescribeAcmeDomainValidationOperationSerializer()::serialize, DescribeAcmeDomainValidationOperationDeserializer()::deserialize)

    override suspend fun describeAcmeEndpoint(input: DescribeAcmeEndpointRequest): DescribeAcmeEndpointResponse =
        execute("DescribeAcmeEndpoint", input, DescribeAcmeEndpointOperationSerializer()::serialize, DescribeAcmeEndpointOperationDeserializer()::deserialize)

    /**
     * Example.kt calls this with the ARN returned by requestCertificate. Nothing here links the
     * two calls; each runs in its own context.
     */
    override suspend fun describeCertificate(input: DescribeCertificateRequest): DescribeCertificateResponse =
        execute("DescribeCertificate", input, DescribeCertificateOperationSerializer()::serialize, DescribeCertificateOperationDeserializer()::deserialize)

    /**
     * Here X-Amz-Target is CertificateManager.ExportCertificate. What the response carries is
     * decided by its deserializer alone.
     */
    override suspend fun exportCertificate(input: ExportCertificateRequest): ExportCertificateResponse =
        execute("ExportCertificate", input, ExportCertificateOperationSerializer()::serialize, ExportCertificateOperationDeserializer()::deserialize)

    override suspend fun getAccountConfiguration(input: GetAccountConfigurationRequest): GetAccountConfigurationResponse =
        execute("GetAccountConfiguration", input, GetAccountConfigurationOperationSerializer()::serialize, GetAccountConfigurationOperationDeserializer()::deserialize)

    /**
     * The target header for this operation is
     * CertificateManager.GetAcmeExternalAccountBindingCredentials. The response bytes are handed
     * to its deserializer as read, with no decoding in execute.
     */
    override suspend fun getAcmeExternalAccountBindingCredentials(input: GetAcmeExternalAccountBindingCredentialsRequest): GetAcmeExternalAccountBindingCredentialsResponse =
        execute("GetAcmeExternalAccountBindingCredentials", input, GetAcmeExternalAccountBindingCredentialsOperationSerializer()::serialize, GetAcmeExternalAccountBindingCredentialsOperationDeserializer()::deserialize)

    /**
     * Uses reading, so execute's buffered body bytes are dropped and the transform deserializer
     * reads the HttpCall itself.
     */
    override suspend fun getCertificate(input: GetCertificateRequest): GetCertificateResponse =
        execute("GetCertificate", input, GetCertificateOperationSerializer()::serialize, reading(GetCertificateOperationDeserializer()))

    /**
     * Another transform deserializer behind reading. A deserializer that already takes the body
     * bytes would be passed as ::deserialize, without the adapter.
     */
    override suspend fun importCertificate(input: ImportCertificateRequest): ImportCertificateResponse =
        execute("ImportCertificate", input, ImportCertificateOperationSerializer()::serialize, reading(ImportCertificateOperationDeserializer()))

    /**
     * Names in the ListAcme family map to targets in the same way, e.g.
     * CertificateManager.ListAcmeAccounts.
     */
    override suspend fun listAcmeAccounts(input: ListAcmeAccountsRequest): ListAcmeAccountsResponse =
        execute("ListAcmeAccounts", input, ListAcmeAccountsOperationSerializer()::serialize, ListAcmeAccountsOperationDeserializer()::deserialize)

    override suspend fun listAcmeDomainValidations(input: ListAcmeDomainValidationsRequest): ListAcmeDomainValidationsResponse =
        execute("ListAcmeDomainValidations", input, ListAcmeDomainValidationsOperationSerializer()::serialize, ListAcmeDomainValidationsOperationDeserializer()::deserialize)

    override suspend fun listAcmeEndpoints(input: ListAcmeEndpointsRequest): ListAcmeEndpointsResponse =
        execute("ListAcmeEndpoints", input, ListAcmeEndpointsOperationSerializer()::serialize, ListAcmeEndpointsOperationDeserializer()::deserialize)

    override suspend fun listAcmeExternalAccountBindings(input: ListAcmeExternalAccountBindingsRequest): ListAcmeExternalAccountBindingsResponse =
        execute("ListAcmeExternalAccountBindings", input, ListAcmeExternalAccountBindingsOperationSerializer()::serialize, ListAcmeExternalAccountBindingsOperationDeserializer()::deserialize)

    override suspend fun listCertificateDomainValidations(input: ListCertificateDomainValidationsRequest): ListCertificateDomainValidationsResponse =
        execute("ListCertificateDomainValidations", input, ListCertificateDomainValidationsOperationSerializer()::serialize, ListCertificateDomainValidationsOperationDeserializer()::deserialize)

    /**
     * Sends a single request and returns its response. execute runs no paging loop, so any further
     * pages need further calls.
     */
    override suspend fun listCertificates(input: ListCertificatesRequest): ListCertificatesResponse =
        execute("ListCertificates", input, ListCertificatesOperationSerializer()::serialize, ListCertificatesOperationDeserializer()::deserialize)

    /**
     * Also wrapped by reading, because its deserializer takes only the context and the HttpCall.
     */
    override suspend fun listTagsForCertificate(input: ListTagsForCertificateRequest): ListTagsForCertificateResponse =
        execute("ListTagsForCertificate", input, ListTagsForCertificateOperationSerializer()::serialize, reading(ListTagsForCertificateOperationDeserializer()))

    override suspend fun putAccountConfiguration(input: PutAccountConfigurationRequest): PutAccountConfigurationResponse =
        execute("PutAccountConfiguration", input, PutAccountConfigurationOperationSerializer()::serialize, PutAccountConfigurationOperationDeserializer()::deserialize)

    /**
     * Tag removal uses a serde deserializer, while the other tag operations, addTagsToCertificate
     * and listTagsForCertificate, use transform ones through reading.
     */
    override suspend fun removeTagsFromCertificate(input: RemoveTagsFromCertificateRequest): RemoveTagsFromCertificateResponse =
        execute("RemoveTagsFromCertificate", input, RemoveTagsFromCertificateOperationSerializer()::serialize, RemoveTagsFromCertificateOperationDeserializer()::deserialize)

    /**
     * Like every call, each renewal builds its own ExecutionContext, so nothing carries over from
     * earlier calls.
     */
    override suspend fun renewCertificate(input: RenewCertificateRequest): RenewCertificateResponse =
        execute("RenewCertificate", input, RenewCertificateOperationSerializer()::serialize, RenewCertificateOperationDeserializer()::deserialize)

    /**
     * The serializer runs after execute has stored config.idempotencyTokenProvider in the context,
     * so a token it needs can be drawn from there.
     */
    override suspend fun requestCertificate(input: RequestCertificateRequest): RequestCertificateResponse =
        execute("RequestCertificate", input, RequestCertificateOperationSerializer()::serialize, RequestCertificateOperationDeserializer()::deserialize)

    /**
     * Searches in one request; as with listCertificates, no paging loop runs in execute.
     */
    override suspend fun searchCertificates(input: SearchCertificatesRequest): SearchCertificatesResponse =
        execute("SearchCertificates", input, SearchCertificatesOperationSerializer()::serialize, SearchCertificatesOperationDeserializer()::deserialize)

    override suspend fun updateAcmeDomainValidation(input: UpdateAcmeDomainValidationRequest): UpdateAcmeDomainValidationResponse =
        execute("UpdateAcmeDomainValidation", input, UpdateAcmeDomainValidationOperationSerializer()::serialize, UpdateAcmeDomainValidationOperationDeserializer()::deserialize)

    /**
     * Signing for this operation, as for all operations, uses the service name acm, which is fixed
     * in execute.
     */
    override suspend fun updateAcmeEndpoint(input: UpdateAcmeEndpointRequest): UpdateAcmeEndpointResponse =
        execute("UpdateAcmeEndpoint", input, UpdateAcmeEndpointOperationSerializer()::serialize, UpdateAcmeEndpointOperationDeserializer()::deserialize)

    /**
     * The last of the five operations wired through reading, alongside addTagsToCertificate,
     * getCertificate, importCertificate and listTagsForCertificate.
     */
    override suspend fun updateCertificateOptions(input: UpdateCertificateOptionsRequest): UpdateCertificateOptionsResponse =
        execute("UpdateCertificateOptions", input, UpdateCertificateOptionsOperationSerializer()::serialize, reading(UpdateCertificateOptionsOperationDeserializer()))

    /**
     * Closes only the engine and leaves the providers taken from config untouched. The engine
     * field is never replaced, so later calls still use the closed engine.
     */
    override fun close() {
        engine.close()
    }

    /**
     * Runs one operation end to end, in an order where each step depends on the previous one. The
     * request must exist before the endpoint is resolved from it, the URL and headers must be
     * final before signing because the signature covers them, and signing must precede sending.
     * There is no catch here, so any exception from serialization, endpoint or auth resolution,
     * signing, sending or deserializing reaches the caller as thrown.
     */
    private suspend fun <I, O> execute(
        operationName: String,
        input: I,
        serialize: suspend (ExecutionContext, I) -> HttpRequestBuilder,
        deserialize: suspend (ExecutionContext, HttpCall, ByteArray?) -> O,
    ): O {
        // A new context per call keeps the operation names and token providers of concurrent calls
        // apart.
        val context = ExecutionContext()
        context[SdkClientOption.OperationName] = operationName
        context[SdkClientOption.IdempotencyTokenProvider] = config.idempotencyTokenProvider
        // Serialization comes after both context entries are set, so the serializer can read them.
        val request = serialize(context, input)
        // Set after serialize, so this is the value sent even if the serializer also wrote the
        // header. For operationName "ListCertificates" it is
        // "CertificateManager.ListCertificates".
        request.headers["X-Amz-Target"] = "CertificateManager.$operationName"

        // resolveEndpointParams receives both config and the serialized request with its context,
        // so endpoint parameters can depend on the operation as well as on the settings.
        val endpoint = config.endpointProvider.resolveEndpoint(resolveEndpointParams(config, ResolveEndpointRequest(context, request)))
        // takeFrom copies the resolved URI onto the request URL before signing, since SigV4 signs
        // the host and path.
        request.url.takeFrom(endpoint.uri)

        // Only the first resolved option is used. An empty list makes first() throw
        // NoSuchElementException, and later options are never tried as fallbacks.
        val authOption = authSchemeResolver.resolve(OperationRequest(context, request)).first()
        // The identity is resolved anew for each call from the provider registered for the chosen
        // scheme id; nothing is cached in this class.
        val identity = identityProviderConfig.identityProviderForScheme(authOption.schemeId).resolve()
        // Any other scheme id sends the request unsigned, without error.
        if (authOption.schemeId == AuthSchemeId.AwsSigV4) {
            // The cast assumes the SigV4 identity provider returns Credentials; any other identity
            // type throws ClassCastException. The signing name is always acm, and a null region
            // throws IllegalArgumentException with "region must be set".
            SigV4Signer.sign(request, identity as Credentials, requireNotNull(config.region) { "region must be set" }, "acm")
        }

        // No status check follows the round trip, so error responses also reach the deserializer.
        val call = engine.roundTrip(request)
        // readAll buffers the whole response body in memory before deserializing; deserializers
        // wrapped by reading ignore these bytes.
        return deserialize(context, call, call.response.body.readAll())
    }

    /** The older deserializers read the body themselves. */
    private fun <O> reading(deserializer: HttpDeserialize<O>): suspend (ExecutionContext, HttpCall, ByteArray?) -> O =
        { context, call, _ -> deserializer.deserialize(context, call) }
}
