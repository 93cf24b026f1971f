package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** The app's coroutines, the sleep timer's among them, run on the main thread. */
class MainClock : ClockSource {
    override fun context(): CoroutineContext = Dispatchers.Main
}
