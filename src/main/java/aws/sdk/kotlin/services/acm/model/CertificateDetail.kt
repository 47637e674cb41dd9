package aws.sdk.kotlin.services.acm.model

// Companion references for the nested DSL builders.
private val awsSdkKotlinServicesAcmModelCertificateOptionsDslBuilderRef: CertificateOptions.Companion = CertificateOptions

/**
 * Each companion is bound to a file-private value, one per nested builder type.
 */
private val awsSdkKotlinServicesAcmModelRenewalSummaryDslBuilderRef: RenewalSummary.Companion = RenewalSummary

private val awsSdkKotlinServicesAcmModelUpdateSummaryDslBuilderRef: UpdateSummary.Companion = UpdateSummary
