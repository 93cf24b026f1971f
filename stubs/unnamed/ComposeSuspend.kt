/*
 * Stand-in for Compose's suspending types as the first commit's Kotlin files call them: nested
 * scroll nodes.
 */
package unnamed

/** Compose UI's nested scroll node: its parent, pre-fling and post-fling. */
interface NestedScrollNode {
    fun parentNestedScrollNode(): NestedScrollNode?

    suspend fun onPreFling(available: Long): Velocity

    suspend fun onPostFling(consumed: Long, available: Long): Velocity
}

/** Compose foundation's scrolling logic as a fling sees it: its nested scroll dispatcher, and a fling. */
abstract class ScrollingLogic {
    @JvmField
    var nestedScrollDispatcher: NestedScrollDispatcher = NestedScrollDispatcher()

    abstract suspend fun doFlingAnimation(available: Long): Velocity
}
