/*
 * Exposes the Expiration companion to the request builder's public inline expiration helper.
 */
@file:JvmName("CreateAcmeExternalAccountBindingRequestKt")

package aws.sdk.kotlin.services.acm.model

@PublishedApi
internal val awsSdkKotlinServicesAcmModelExpirationDslBuilderRef = Expiration.Companion
