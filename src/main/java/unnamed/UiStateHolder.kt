package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/** The player as the sleep timer drives it: its volume, pause, going on after a shake, and its scope. */
interface UiStateHolder {
    fun setVolume(volume: Float)

    fun pause()

    /** Playback goes on after a shake restarted the timer. */
    fun onShakeReset()

    val scope: CoroutineScope

    companion object {
        /** A scope of the player's side on the given context, which one failing job does not cancel. */
        @JvmStatic
        fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context + SupervisorJob())
    }
}
