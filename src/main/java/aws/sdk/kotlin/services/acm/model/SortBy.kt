/*
 * Parses sort-key wire strings into the single known case CreatedAt. Anything else is wrapped in
 * SdkUnknown, which keeps the value as received.
 */
package aws.sdk.kotlin.services.acm.model

sealed class SortBy {
    abstract val value: String

    object CreatedAt : SortBy() {
        override val value: String = "CREATED_AT"
        override fun toString(): String = "CreatedAt"
    }

    data class SdkUnknown(override val value: String) : SortBy()

    companion object {
        fun fromValue(value: String): SortBy = when (value) {
            "CREATED_AT" -> CreatedAt
            else -> SdkUnknown(value)
        }

        fun values(): List<SortBy> = values

        /**
         * Built on first access, it holds the known cases only.
         */
        private val values: List<SortBy> by lazy {
            listOf(
                CreatedAt,
            )
        }
    }
}
