package aws.sdk.kotlin.services.acm.model

/**
 * Internal alias for FailureDetails.Companion, reachable anywhere inside this module.
 */
internal val awsSdkKotlinServicesAcmModelFailureDetailsDslBuilderRef: FailureDetails.Companion = FailureDetails.Companion
