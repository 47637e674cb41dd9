/*
 * Gives internal code a handle on AcmeAccount's companion object, hidden from Java callers.
 */
package aws.sdk.kotlin.services.acm.model

@JvmSynthetic
internal val awsSdkKotlinServicesAcmModelAcmeAccountDslBuilderRef = AcmeAccount.Companion
