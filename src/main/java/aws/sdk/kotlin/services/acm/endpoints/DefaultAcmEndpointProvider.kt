/*
 * Resolves AcmEndpointParameters to an Endpoint in a fixed order. An explicit endpoint override
 * wins; otherwise the partition found for the region supplies the DNS suffixes, the ACM-ACME
 * service type gets its own host, and the FIPS and dual-stack flags choose among the remaining
 * hosts. Cases that match no rule throw EndpointProviderException.
 */
package aws.sdk.kotlin.services.acm.endpoints

import aws.sdk.kotlin.services.acm.endpoints.internal.partition
import aws.smithy.kotlin.runtime.businessmetrics.serviceEndpointOverride
import aws.smithy.kotlin.runtime.client.endpoints.Endpoint
import aws.smithy.kotlin.runtime.client.endpoints.EndpointProviderException
import aws.smithy.kotlin.runtime.collections.attributesOf
import aws.smithy.kotlin.runtime.net.url.Url

public class DefaultAcmEndpointProvider : AcmEndpointProvider {
    override suspend fun resolveEndpoint(params: AcmEndpointParameters): Endpoint {
        // An override is used verbatim and tagged with serviceEndpointOverride, skipping all
        // region and flag checks.
        if (params.endpoint != null) {
            return Endpoint(
                Url.parse("${params.endpoint}"),
                attributes = attributesOf { serviceEndpointOverride to true },
            )
        }
        run {
            val partitionResult = partition(params.region)
            if (partitionResult != null) {
                // ACME requests are served only in the aws partition, always on the dual-stack
                // suffix and never over FIPS.
                if (params.serviceType == "ACM-ACME") {
                    if (params.endpoint != null) {
                        return Endpoint(
                            Url.parse("${params.endpoint}"),
                            attributes = attributesOf { serviceEndpointOverride to true },
                        )
                    }
                    if (partitionResult.name == "aws") {
                        if (params.useFips == true) {
                            throw EndpointProviderException("FIPS endpoints are not available for ACME operations")
                        }
                        return Endpoint(Url.parse("https://acm-acme.${params.region}.${partitionResult.dualStackDnsSuffix}"))
                    }
                    throw EndpointProviderException("ACME operations are only available in commercial AWS partitions")
                }
                // Both flags together are checked before either flag alone, so this pair maps to
                // acm-fips on the dual-stack suffix.
                if (params.useFips == true && params.useDualStack == true) {
                    return Endpoint(Url.parse("https://acm-fips.${params.region}.${partitionResult.dualStackDnsSuffix}"))
                }
                if (params.useFips == true) {
                    // With FIPS in aws-us-gov, the host stays plain acm on amazonaws.com rather
                    // than the partition's dnsSuffix.
                    if (partitionResult.name == "aws-us-gov") {
                        return Endpoint(Url.parse("https://acm.${params.region}.amazonaws.com"))
                    }
                    return Endpoint(Url.parse("https://acm-fips.${params.region}.${partitionResult.dnsSuffix}"))
                }
                if (params.useDualStack == true) {
                    return Endpoint(Url.parse("https://acm.${params.region}.${partitionResult.dualStackDnsSuffix}"))
                }
                return Endpoint(Url.parse("https://acm.${params.region}.${partitionResult.dnsSuffix}"))
            }
        }
        // Reached when partition returns null for the region.
        throw EndpointProviderException("Region must be set to resolve an endpoint.")
    }
}
