/*
 * Stand-in for Compose's suspending types as the first commit's Kotlin files call them: nested
 * scroll nodes.
 */
package unnamed

/** Compose UI's nested scroll node: W0 its parent, j0 pre-fling, l0 post-fling. */
interface n53 {
    fun W0(): n53?

    suspend fun j0(available: Long): g65

    suspend fun l0(consumed: Long, available: Long): g65
}

/** Compose foundation's scrolling logic as a fling sees it: its dispatcher f, and a fling. */
abstract class k24 {
    @JvmField
    var f: NestedScrollDispatcher = NestedScrollDispatcher()

    abstract suspend fun a(available: Long): g65
}
