package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Stand-in name: kotlin.time.Duration, boxed, with [rawValue] its raw value (the count shifted left by
 * one; a set low bit means milliseconds, a clear one nanoseconds). The statics take raw values.
 */
class DurationValue(@JvmField val rawValue: Long) {
    override fun equals(other: Any?) = other is DurationValue && other.rawValue == rawValue

    override fun hashCode() = rawValue.hashCode()

    override fun toString() = format(rawValue)

    companion object {
        private fun of(raw: Long): Duration = if (raw and 1L == 0L) (raw shr 1).nanoseconds else (raw shr 1).milliseconds

        @JvmStatic
        fun compare(a: Long, b: Long) = of(a).compareTo(of(b))

        @JvmStatic
        fun equals(a: Long, b: Long) = of(a) == of(b)

        @JvmStatic
        fun format(raw: Long) = of(raw).toString()

        /** The raw value of a duration: nanoseconds while they fit, else milliseconds. */
        fun toRaw(duration: Duration): Long {
            val nanos = duration.inWholeNanoseconds
            return if (nanos > -MAX_NANOS && nanos < MAX_NANOS) nanos shl 1
            else (duration.inWholeMilliseconds.coerceIn(-MAX_MILLIS, MAX_MILLIS) shl 1) + 1
        }

        private const val MAX_NANOS = 4_611_686_018_426_999_999L

        /** The milliseconds of an infinite duration. */
        private const val MAX_MILLIS = Long.MAX_VALUE shr 1

        /** The unit that the raw value counts in. */
        fun unitOf(raw: Long): DurationUnit = if (raw and 1L == 0L) DurationUnit.NANOSECONDS else DurationUnit.MILLISECONDS

        fun toDouble(raw: Long, unit: DurationUnit) = of(raw).toDouble(unit)

        @JvmStatic
        fun toMillis(raw: Long) = of(raw).inWholeMilliseconds

        fun toLong(raw: Long, unit: DurationUnit) = of(raw).toLong(unit)

        fun plus(a: Long, b: Long) = toRaw(of(a) + of(b))

        fun negate(a: Long) = toRaw(-of(a))

        /** The raw value of an amount in a unit. */
        @JvmStatic
        fun rawOf(amount: Long, unit: DurationUnit) = toRaw(amount.toDuration(unit))
    }
}
