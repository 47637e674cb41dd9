package aws.sdk.kotlin.services.acm.model

public sealed class SubjectFilter {
    public data class CommonName(val value: CommonNameFilter) : SubjectFilter()

    /**
     * Holds no payload and is a single object, so every SdkUnknown equals every other one and
     * asCommonNameOrNull returns null for it.
     */
    public object SdkUnknown : SubjectFilter()

    /**
     * Attempts to perform an unchecked cast of this instance to [CommonName] and return the value of
     * the corresponding [CommonNameFilter] property of the union.
     * @throws ClassCastException if this instance is not of type [SubjectFilter.CommonName]
     */
    public fun asCommonName(): CommonNameFilter = (this as CommonName).value

    /**
     * Attempts to perform a safe cast of this instance to [CommonName] and return the value of
     * the corresponding [CommonNameFilter] property of the union, returning null if the cast is unsuccessful.
     */
    public fun asCommonNameOrNull(): CommonNameFilter? = (this as? CommonName)?.value
}
