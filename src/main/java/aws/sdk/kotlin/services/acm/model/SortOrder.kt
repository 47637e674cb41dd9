/*
 * Turns "ASCENDING" or "DESCENDING" into singleton cases through fromValue, keeping any other
 * string in SdkUnknown. It is a type distinct from the search sort order despite sharing its
 * strings.
 */
package aws.sdk.kotlin.services.acm.model

sealed class SortOrder {
    abstract val value: String

    object Ascending : SortOrder() {
        override val value: String = "ASCENDING"
        override fun toString(): String = "Ascending"
    }
    object Descending : SortOrder() {
        override val value: String = "DESCENDING"
        override fun toString(): String = "Descending"
    }

    /**
     * As a data class, two SdkUnknown values with the same string are equal even though they are
     * separate objects.
     */
    data class SdkUnknown(override val value: String) : SortOrder()

    companion object {
        fun fromValue(value: String): SortOrder = when (value) {
            "ASCENDING" -> Ascending
            "DESCENDING" -> Descending
            else -> SdkUnknown(value)
        }

        fun values(): List<SortOrder> = values

        private val values: List<SortOrder> by lazy {
            listOf(
                Ascending,
                Descending,
            )
        }
    }
}
