/*
 * Internal handle on AcmeEndpoint's companion, used by the response builder's nested setter.
 */
package aws.sdk.kotlin.services.acm.model

@JvmSynthetic
internal val awsSdkKotlinServicesAcmModelAcmeEndpointDslBuilderRef = AcmeEndpoint.Companion
