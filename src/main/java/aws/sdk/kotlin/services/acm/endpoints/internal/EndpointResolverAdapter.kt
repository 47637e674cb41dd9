/*
 * Builds the endpoint-rule parameters for each ACM client request. resolveEndpointParams fills a
 * fresh builder from the client config: region, the FIPS and dual-stack flags through
 * bindAwsBuiltins, the endpoint override, and the service type. It then looks up the request's
 * operation name in opContextBindings and, if there is a match, runs that operation's binder. Each
 * binder only overwrites serviceType. Every operation whose name contains "Acme" gets "ACM-ACME",
 * and every other operation gets "ACM". Because the binder runs after the config bindings, a
 * mapped operation's value always replaces config.serviceType.
 */
package aws.sdk.kotlin.services.acm.endpoints.internal

import aws.sdk.kotlin.services.acm.AcmClient
import aws.sdk.kotlin.services.acm.endpoints.AcmEndpointParameters
import aws.smithy.kotlin.runtime.client.SdkClientOption
import aws.smithy.kotlin.runtime.http.operation.ResolveEndpointRequest

/**
 * A mapping from operation name to a function that can bind that operation's context members
 * to the builder
 */
private val opContextBindings: Map<String, (builder: AcmEndpointParameters.Builder, request: ResolveEndpointRequest) -> Unit> = mapOf(
    "AddTagsToCertificate" to ::bindAddTagsToCertificateEndpointContext,
    "CreateAcmeDomainValidation" to ::bindCreateAcmeDomainValidationEndpointContext,
    "CreateAcmeEndpoint" to ::bindCreateAcmeEndpointEndpointContext,
    "CreateAcmeExternalAccountBinding" to ::bindCreateAcmeExternalAccountBindingEndpointContext,
    "DeleteAcmeDomainValidation" to ::bindDeleteAcmeDomainValidationEndpointContext,
    "DeleteAcmeEndpoint" to ::bindDeleteAcmeEndpointEndpointContext,
    "DeleteAcmeExternalAccountBinding" to ::bindDeleteAcmeExternalAccountBindingEndpointContext,
    "DeleteCertificate" to ::bindDeleteCertificateEndpointContext,
    "DescribeAcmeAccount" to ::bindDescribeAcmeAccountEndpointContext,
    "DescribeAcmeDomainValidation" to ::bindDescribeAcmeDomainValidationEndpointContext,
    "DescribeAcmeEndpoint" to ::bindDescribeAcmeEndpointEndpointContext,
    "DescribeAcmeExternalAccountBinding" to ::bindDescribeAcmeExternalAccountBindingEndpointContext,
    "DescribeCertificate" to ::bindDescribeCertificateEndpointContext,
    "ExportCertificate" to ::bindExportCertificateEndpointContext,
    "GetAccountConfiguration" to ::bindGetAccountConfigurationEndpointContext,
    "GetAcmeExternalAccountBindingCredentials" to ::bindGetAcmeExternalAccountBindingCredentialsEndpointContext,
    "GetCertificate" to ::bindGetCertificateEndpointContext,
    "ImportCertificate" to ::bindImportCertificateEndpointContext,
    "ListAcmeAccounts" to ::bindListAcmeAccountsEndpointContext,
    "ListAcmeDomainValidations" to ::bindListAcmeDomainValidationsEndpointContext,
    "ListAcmeEndpoints" to ::bindListAcmeEndpointsEndpointContext,
    "ListAcmeExternalAccountBindings" to ::bindListAcmeExternalAccountBindingsEndpointContext,
    "ListCertificateDomainValidations" to ::bindListCertificateDomainValidationsEndpointContext,
    "ListCertificates" to ::bindListCertificatesEndpointContext,
    "ListTagsForCertificate" to ::bindListTagsForCertificateEndpointContext,
    "ListTagsForResource" to ::bindListTagsForResourceEndpointContext,
    "PutAccountConfiguration" to ::bindPutAccountConfigurationEndpointContext,
    "RemoveTagsFromCertificate" to ::bindRemoveTagsFromCertificateEndpointContext,
    "RenewCertificate" to ::bindRenewCertificateEndpointContext,
    "RequestCertificate" to ::bindRequestCertificateEndpointContext,
    "ResendValidationEmail" to ::bindResendValidationEmailEndpointContext,
    "RevokeAcmeAccount" to ::bindRevokeAcmeAccountEndpointContext,
    "RevokeAcmeExternalAccountBinding" to ::bindRevokeAcmeExternalAccountBindingEndpointContext,
    "RevokeCertificate" to ::bindRevokeCertificateEndpointContext,
    "SearchCertificates" to ::bindSearchCertificatesEndpointContext,
    "TagResource" to ::bindTagResourceEndpointContext,
    "UntagResource" to ::bindUntagResourceEndpointContext,
    "UpdateAcmeDomainValidation" to ::bindUpdateAcmeDomainValidationEndpointContext,
    "UpdateAcmeEndpoint" to ::bindUpdateAcmeEndpointEndpointContext,
    "UpdateCertificateOptions" to ::bindUpdateCertificateOptionsEndpointContext,
)

/**
 * Builds the endpoint parameters for this SDK's code-generated rulesets
 *
 * This first does all base binding from the service client config and then
 * sets any endpoint parameters from [opContextBindings].
 */
public fun resolveEndpointParams(config: AcmClient.Config, request: ResolveEndpointRequest): AcmEndpointParameters {
    // A new builder is made on every call, so no parameter state carries over between requests.
    val builder = AcmEndpointParameters.Builder()
    // The region is copied from config as is, and no fallback is applied here.
    builder.region = config.region
    // Only useFips and useDualStack are set here, so this call may sit anywhere before build
    // without changing the result.
    bindAwsBuiltins(builder, config, request)
    // An endpoint override in config becomes its string form. When config has no override, this
    // stays null and the rules choose the endpoint.
    builder.endpoint = config.endpointUrl?.toString()

    // service client config bindings
    builder.serviceType = config.serviceType

    // The operation name comes from the request's execution context. It is the only key used to
    // pick a per-operation binder.
    val opName = request.context[SdkClientOption.OperationName]
    // The lookup is an exact, case-sensitive string match against the map keys. For example,
    // "GetCertificate" finds the binder that sets "ACM", while a name not in the map yields null.
    val bindOperationContext = opContextBindings[opName]
    // When no binder matches, serviceType keeps the value copied from config.serviceType. When one
    // matches, it overwrites that value, so this step must stay after the config bindings to take
    // effect.
    if (bindOperationContext != null) bindOperationContext(builder, request)

    // Each builder field holds the last value written to it, so the operation binding wins over
    // config for serviceType.
    return builder.build()
}

/**
 * Like every binder in this file, this one ignores request. It exists only so that all entries in
 * opContextBindings share one function type.
 */
private fun bindAddTagsToCertificateEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM"
}

/**
 * This is the first of the ACME-side binders. Each operation with "Acme" in its name, from create
 * through update, sets "ACM-ACME" rather than "ACM".
 */
private fun bindCreateAcmeDomainValidationEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM-ACME"
}

private fun bindCreateAcmeEndpointEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM-ACME"
}

private fun bindCreateAcmeExternalAccountBindingEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM-ACME"
}

private fun bindDeleteAcmeDomainValidationEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM-ACME"
}

private fun bindDeleteAcmeEndpointEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM-ACME"
}

private fun bindDeleteAcmeExternalAccountBindingEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM-ACME"
}

private fun bindDeleteCertificateEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM"
}

private fun bindDescribeAcmeAccountEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM-ACME"
}

private fun bindDescribeAcmeDomainValidationEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM-ACME"
}

private fun bindDescribeAcmeEndpointEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM-ACME"
}

private fun bindDescribeAcmeExternalAccountBindingEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM-ACME"
}

private fun bindDescribeCertificateEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM"
}

private fun bindExportCertificateEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM"
}

private fun bindGetAccountConfigurationEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM"
}

/**
 * Fetching external account binding credentials is grouped with the ACME operations, so it sets
 * "ACM-ACME" like the other external-account-binding calls.
 */
private fun bindGetAcmeExternalAccountBindingCredentialsEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM-ACME"
}

private fun bindGetCertificateEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM"
}

private fun bindImportCertificateEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM"
}

private fun bindListAcmeAccountsEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM-ACME"
}

private fun bindListAcmeDomainValidationsEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM-ACME"
}

private fun bindListAcmeEndpointsEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM-ACME"
}

private fun bindListAcmeExternalAccountBindingsEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM-ACME"
}

/**
 * Even though it lists domain validations, this certificate operation sets "ACM". That differs
 * from ListAcmeDomainValidations, which sets "ACM-ACME", so the two must not be merged when
 * editing the map.
 */
private fun bindListCertificateDomainValidationsEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM"
}

private fun bindListCertificatesEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM"
}

private fun bindListTagsForCertificateEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM"
}

/**
 * The generic resource-tagging operations (ListTagsForResource, TagResource, UntagResource) set
 * "ACM", the same value as the certificate-specific tag operations.
 */
private fun bindListTagsForResourceEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM"
}

private fun bindPutAccountConfigurationEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM"
}

private fun bindRemoveTagsFromCertificateEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM"
}

private fun bindRenewCertificateEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM"
}

private fun bindRequestCertificateEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM"
}

private fun bindResendValidationEmailEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM"
}

/**
 * Revoking an ACME account sets "ACM-ACME", while RevokeCertificate sets "ACM". Both begin with
 * "Revoke", so the map entry for each must point to the right binder.
 */
private fun bindRevokeAcmeAccountEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM-ACME"
}

private fun bindRevokeAcmeExternalAccountBindingEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM-ACME"
}

private fun bindRevokeCertificateEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM"
}

private fun bindSearchCertificatesEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM"
}

/**
 * TagResource and UntagResource set the same value as AddTagsToCertificate and
 * RemoveTagsFromCertificate.
 */
private fun bindTagResourceEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM"
}

private fun bindUntagResourceEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM"
}

private fun bindUpdateAcmeDomainValidationEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM-ACME"
}

private fun bindUpdateAcmeEndpointEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM-ACME"
}

/**
 * This is the last binder in the map. A new operation needs both a binder like this one and a
 * matching map entry, or it silently keeps the config service type.
 */
private fun bindUpdateCertificateOptionsEndpointContext(
builder: AcmEndpointParameters.Builder,
request: ResolveEndpointRequest,
) {
builder.serviceType = "ACM"
}

/**
 * Bind the built-ins
 */
private fun bindAwsBuiltins(builder: AcmEndpointParameters.Builder, config: AcmClient.Config, request: ResolveEndpointRequest) {
    // The FIPS flag is copied straight from config with no check against the region.
    builder.useFips = config.useFips
    // The dual-stack flag is copied the same way. It is set on every request whether or not the
    // operation has a binder.
    builder.useDualStack = config.useDualStack
}
