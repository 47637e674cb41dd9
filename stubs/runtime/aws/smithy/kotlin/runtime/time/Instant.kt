// Stand-in for the imported runtime (aws.smithy.kotlin.runtime.time): an instant on top of java.time.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal

/**
 * One format here; the runtime's also has ISO 8601 and RFC 5322.
 */
enum class TimestampFormat { EPOCH_SECONDS }

class Instant private constructor(val value: java.time.Instant) : Comparable<Instant> {
    val epochSeconds: Long get() = value.epochSecond
    val nanosecondsOfSecond: Int get() = value.nano

    override fun compareTo(other: Instant): Int = value.compareTo(other.value)
    override fun equals(other: Any?): Boolean = other is Instant && value == other.value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toString()

    /** Epoch seconds with the fraction kept, as the JSON wire writes them. */
    fun toEpochSecondsString(): String =
        BigDecimal.valueOf(epochSeconds).add(BigDecimal.valueOf(nanosecondsOfSecond.toLong(), 9)).stripTrailingZeros().toPlainString()

    companion object {
        fun fromEpochSeconds(seconds: Long, ns: Int = 0): Instant = Instant(java.time.Instant.ofEpochSecond(seconds, ns.toLong()))

        /** Parses epoch seconds written as text, with or without a fraction. */
        fun fromEpochSeconds(text: String): Instant {
            val seconds = BigDecimal(text)
            val whole = seconds.setScale(0, java.math.RoundingMode.FLOOR)
            return fromEpochSeconds(whole.toLong(), seconds.subtract(whole).movePointRight(9).toInt())
        }
    }
}
