/*
 * Stand-in name: kotlinx.coroutines' withContext, as the first commit's .kt files call it with a
 * suspend lambda object.
 */
@file:JvmName("SwitchContext")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
suspend fun switchContext(context: CoroutineContext, block: Any?): Any? {
    val function = CoroutineBuilders2.asFunction(block) as suspend CoroutineScope.() -> Any?
    return withContext(context, function)
}
