/*
 * Stand-in for kotlinx.coroutines' asStateFlow: a read-only view of a state flow.
 */
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReadOnlyFlow(private val kind: Int, flow: MutableStateFlow<Any?>) : StateFlow<Any?> by flow
