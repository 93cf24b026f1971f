package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

/**
 * Stand-in name: kotlin.time.Duration, boxed, with [i] its raw value (the count shifted left by
 * one; a set low bit means milliseconds, a clear one nanoseconds). The statics take raw values.
 */
class o41(@JvmField val i: Long) {
    override fun equals(other: Any?) = other is o41 && other.i == i

    override fun hashCode() = i.hashCode()

    override fun toString() = m(i)

    companion object {
        @JvmField
        val j = n41()

        private fun of(raw: Long): Duration = if (raw and 1L == 0L) (raw shr 1).nanoseconds else (raw shr 1).milliseconds

        @JvmStatic
        fun c(a: Long, b: Long) = of(a).compareTo(of(b))

        @JvmStatic
        fun d(a: Long, b: Long) = of(a) == of(b)

        @JvmStatic
        fun m(raw: Long) = of(raw).toString()
    }
}

/** Stand-in name: kotlin.time.Duration.Companion. */
class n41
