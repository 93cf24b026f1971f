package unnamed

import kotlinx.serialization.Serializable

/** A chapter read from a file: where it starts, in milliseconds, and its name. */
@Serializable
data class MarkData(@JvmField val startMs: Long, @JvmField val name: String)
