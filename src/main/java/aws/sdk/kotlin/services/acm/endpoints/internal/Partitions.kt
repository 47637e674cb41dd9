package aws.sdk.kotlin.services.acm.endpoints.internal

/**
 * The DNS facts of one partition, as the endpoint rules read them.
 */
internal data class PartitionConfig(
    val name: String,
    val dnsSuffix: String,
    val dualStackDnsSuffix: String,
)

/**
 * Pairs a partition's DNS facts with the pattern a region name must match in full to belong to
 * that partition.
 */
private class Partition(val config: PartitionConfig, val regionRegex: Regex)

/**
 * firstOrNull takes the first entry that matches, so order decides ties. For example,
 * "us-gov-west-1" matches only the first entry, because \w+ cannot span a hyphen.
 */
private val partitions = listOf(
    Partition(PartitionConfig("aws-us-gov", "amazonaws.com", "api.aws"), Regex("^us-gov-\\w+-\\d+$")),
    Partition(PartitionConfig("aws-iso", "c2s.ic.gov", "c2s.ic.gov"), Regex("^us-iso-\\w+-\\d+$")),
    Partition(PartitionConfig("aws-iso-b", "sc2s.sgov.gov", "sc2s.sgov.gov"), Regex("^us-isob-\\w+-\\d+$")),
    Partition(PartitionConfig("aws-cn", "amazonaws.com.cn", "api.amazonwebservices.com.cn"), Regex("^cn-\\w+-\\d+$")),
    Partition(PartitionConfig("aws", "amazonaws.com", "api.aws"), Regex("^(us|eu|ap|sa|ca|me|af|il|mx)-\\w+-\\d+$")),
)

/**
 * The partition that holds [region], or null for no region or one that no partition's pattern places.
 */
internal fun partition(region: String?): PartitionConfig? =
    region?.let { r -> partitions.firstOrNull { it.regionRegex.matches(r) }?.config }
