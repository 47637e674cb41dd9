/*
 * Gives the response builder's public inline helper a reachable reference to the
 * AcmeExternalAccountBinding companion.
 */
@file:JvmName("CreateAcmeExternalAccountBindingResponseKt")

package aws.sdk.kotlin.services.acm.model

@PublishedApi
internal val awsSdkKotlinServicesAcmModelAcmeExternalAccountBindingDslBuilderRef = AcmeExternalAccountBinding.Companion
