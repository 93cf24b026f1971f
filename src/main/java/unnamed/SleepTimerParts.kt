package unnamed

import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The sleep timer's state: idle, or running with the time left (a raw duration). */
sealed interface TimerState

class TimerIdle private constructor() : TimerState {
    companion object {
        @JvmField
        val INSTANCE = TimerIdle()
    }
}

data class TimerRunning(val remaining: Long) : TimerState

/** How the sleep timer is started: for the default time of the settings, or for a given duration. */
sealed interface TimerMode

class TimerModeDefault private constructor() : TimerMode {
    companion object {
        @JvmField
        val INSTANCE = TimerModeDefault()
    }
}

data class TimerModeDuration(val duration: Long) : TimerMode

/** The sleep timer's settings: its default duration, and whether the app ends with the timer. */
data class TimerSettings(val duration: Long, val endOfTimerKillApp: Boolean)

/** Runs a suspending body as the coroutine body that the builders start. */
internal fun startBody(completion: Any?, body: suspend () -> Any?): Any? {
    @Suppress("UNCHECKED_CAST")
    return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}

/** The sleep timer's countdown (kind 6): for the mode's duration, or the settings' default. */
class TimerCoroutine(val mode: TimerMode, val timer: SleepTimer, completion: Continuation<Any?>?, val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = startBody(completion) {
        val duration = when (mode) {
            is TimerModeDuration -> mode.duration
            else -> (FlowHelpers.first(timer.delayProvider.values) as TimerSettings).duration
        }
        SleepTimer.startCountdown(timer, duration)
    }
}

/** Waits for a shake (kind 25) and answers true once one comes. */
class CompletionCallbackImpl(val kind: Int, completion: Continuation<Any?>?, val timer: SleepTimer) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = startBody(completion) {
        timer.sensorSource.awaitLightSensor()
        true
    }
}

/** The test that playback goes on (kind 4): the state is Playing. */
class FetchStepLike(val arity: Int, completion: Continuation<Any?>?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, completion: Any?): Any? = startBody(completion) { value == PlayState.Playing }
}

/** Fades the volume from full to nothing over the fade duration, then pauses and gives the next play its full volume. */
class VolumeFadeOut(val ui: UiStateHolder, completion: Continuation<Any?>?, val target: UiStateHolder, val fadeDuration: Long) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = startBody(completion) {
        val total = DurationValue.toMillis(fadeDuration)
        var elapsed = 0L
        while (elapsed < total) {
            target.setVolume(1f - elapsed.toFloat() / total)
            delay(FADE_STEP_MILLIS)
            elapsed += FADE_STEP_MILLIS
        }
        target.setVolume(0f)
        target.pause()
        target.setVolume(1f)
    }

    companion object {
        private const val FADE_STEP_MILLIS = 50L
    }
}
