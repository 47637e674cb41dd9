/*
 * Maps sort-order wire strings to singleton cases. Any unrecognised string is kept in SdkUnknown,
 * so decoding never fails on a new value. fromValue parses a string, and value gives it back,
 * while toString gives a readable name instead.
 */
package aws.sdk.kotlin.services.acm.model

sealed class SearchCertificatesSortOrder {
    abstract val value: String

    object Ascending : SearchCertificatesSortOrder() {
        override val value: String = "ASCENDING"
        override fun toString(): String = "Ascending"
    }
    object Descending : SearchCertificatesSortOrder() {
        override val value: String = "DESCENDING"
        override fun toString(): String = "Descending"
    }

    data class SdkUnknown(override val value: String) : SearchCertificatesSortOrder()

    companion object {
        /**
         * Matching is exact and case-sensitive, so "ascending" becomes SdkUnknown("ascending")
         * rather than Ascending.
         */
        fun fromValue(value: String): SearchCertificatesSortOrder = when (value) {
            "ASCENDING" -> Ascending
            "DESCENDING" -> Descending
            else -> SdkUnknown(value)
        }

        fun values(): List<SearchCertificatesSortOrder> = values

        /**
         * Built on first access, it lists the known cases only and never includes SdkUnknown.
         */
        private val values: List<SearchCertificatesSortOrder> by lazy {
            listOf(
                Ascending,
                Descending,
            )
        }
    }
}
