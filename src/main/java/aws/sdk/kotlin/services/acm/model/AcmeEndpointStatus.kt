/*
 * Maps a status string to one of four singleton variants, and wraps any other string in SdkUnknown
 * so it is kept rather than rejected. fromValue turns a string into a variant, and value turns a
 * known variant back into its string. values() lists only the four singletons, never SdkUnknown.
 */
package aws.sdk.kotlin.services.acm.model

sealed class AcmeEndpointStatus {
    abstract val value: String

    object Active : AcmeEndpointStatus() {
        override val value: String = "ACTIVE"

        /**
         * toString gives the readable name, such as "Active", while value holds the string that
         * fromValue matches, such as "ACTIVE".
         */
        override fun toString(): String = "Active"
    }

    object Creating : AcmeEndpointStatus() {
        override val value: String = "CREATING"

        override fun toString(): String = "Creating"
    }

    object Deleting : AcmeEndpointStatus() {
        override val value: String = "DELETING"

        override fun toString(): String = "Deleting"
    }

    object Failed : AcmeEndpointStatus() {
        override val value: String = "FAILED"

        override fun toString(): String = "Failed"
    }

    /**
     * For example, fromValue("PENDING") gives SdkUnknown("PENDING"), and as a data class it equals
     * any other SdkUnknown holding the same string.
     */
    data class SdkUnknown(override val value: String) : AcmeEndpointStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Converts a string value to the corresponding [AcmeEndpointStatus].
         */
        fun fromValue(value: String): AcmeEndpointStatus = when (value) {
            "ACTIVE" -> Active
            "CREATING" -> Creating
            "DELETING" -> Deleting
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }

        /**
         * Returns all known variants of [AcmeEndpointStatus].
         */
        fun values(): List<AcmeEndpointStatus> = values

        /**
         * Built on the first values() call, then reused.
         */
        private val values: List<AcmeEndpointStatus> by lazy {
            listOf(
                Active,
                Creating,
                Deleting,
                Failed,
            )
        }
    }
}
