package aws.sdk.kotlin.services.acm.model

public sealed class SubjectAlternativeNameFilter {
    public data class DnsName(val value: DnsNameFilter) : SubjectAlternativeNameFilter()

    /**
     * Holds no payload and is a single object, so every SdkUnknown equals every other one and
     * asDnsNameOrNull returns null for it.
     */
    public object SdkUnknown : SubjectAlternativeNameFilter()

    /**
     * Attempts to perform an unchecked cast of this instance to [DnsName] and return the value of
     * the corresponding [DnsNameFilter] property of the union.
     * @throws ClassCastException if this instance is not of type [SubjectAlternativeNameFilter.DnsName]
     */
    public fun asDnsName(): DnsNameFilter = (this as DnsName).value

    /**
     * Attempts to perform a safe cast of this instance to [DnsName] and return the value of
     * the corresponding [DnsNameFilter] property of the union, returning null if the cast is unsuccessful.
     */
    public fun asDnsNameOrNull(): DnsNameFilter? = (this as? DnsName)?.value
}
