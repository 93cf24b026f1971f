/*
 * Stand-in name: kotlinx.coroutines' FlowCollector, whose emit the first commit calls collect.
 */
package unnamed

interface ReceiverState {
    suspend fun collect(value: Any?)
}
