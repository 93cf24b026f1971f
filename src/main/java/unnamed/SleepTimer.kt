/*
 * Runs a sleep timer: enable logs an analytics event, cancels any running countdown through
 * disable and launches a new TimerCoroutine, keeping its Job so disable can cancel it.
 * startCountdown publishes TimerRunning states while counting down, fades volume through uiState
 * near the end and holds its count while playback is not Playing. At zero it restores volume, goes
 * idle, starts a VolumeFadeOut and may exit the app. It then waits SHAKE_WINDOW for a shake, which
 * restarts the countdown with the same duration.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class SleepTimer(
  val playerHolder: PlayerRepository,
  val sensorSource: MediaSupportHelper,
  val delayProvider: TimerDelegate,
  val uiState: UiStateHolder,
  val playbackController: TimerDelegate,
  sensorSourceScope: ClockSource,
  dispatcherFactory: CodecFactory,
  val soundPlayer: SoundPlayer
) {
  var countdownJob: Job? = null

  val scope: CoroutineScopeHolder = KotlinHelpers.createScope(sensorSourceScope)

  val timerState: MutableStateHolder = Sentinels.newState(TimerIdle.INSTANCE)

  companion object {
    val SHAKE_WINDOW: Long = KotlinHelpers.intToDuration(30, TimeScale.SECONDS)

    @JvmStatic
    suspend fun startCountdown(timer: SleepTimer, duration: Long) {
      while (true) {
        DebugLog.debug("startCountdown(duration=" + DurationValue.format(duration) + ")", null)
        timer.timerState.updateState(null, TimerRunning(duration))
        timer.uiState.setVolume(1.0F)
        // The fade length is read once per round as the first value of playbackController.values.
        val fadeDuration = (FlowHelpers.first(timer.playbackController.values) as DurationValue).rawValue
        val checkInterval = KotlinHelpers.intToDuration(10, TimeScale.SECONDS)
        var tick = KotlinHelpers.intToDuration(500, TimeScale.MILLISECONDS)
        var remaining = duration

        // Count down, fading the volume once less than the fade duration remains
        while (DurationValue.compare(remaining, 0L) > 0) {
          timer.waitForPlayback()
          // Inside the fade window, ticks shorten to 200 ms and the volume follows
          // remaining/fadeDuration, computed in the larger of the two units and clamped to 0..1;
          // e.g. 30 s left of a 60 s fade gives progress 0.5 and volume 1 minus the interpolation
          // of 0.5.
          if (DurationValue.compare(remaining, fadeDuration) < 0) {
            tick = KotlinHelpers.intToDuration(200, TimeScale.MILLISECONDS)
            var unit = DurationValue.unitOf(remaining)
            val fadeUnit = DurationValue.unitOf(fadeDuration)
            if (unit < fadeUnit) {
              unit = fadeUnit
            }
            val progress = MathUtils.clampFloat(
              (DurationValue.toDouble(remaining, unit) / DurationValue.toDouble(fadeDuration, unit)).toFloat(),
              0.0F,
              1.0F
            )
            val volume = 1.0F - EasingInterpolator(EasingInterpolator.DEFAULT).getInterpolation(1.0F - progress)
            timer.uiState.setVolume(volume)
          }
          // The settings check runs on ticks whose elapsed time is within one tick past a multiple
          // of 10 s, and on every tick once 10 s or less remain; e.g. with 500 ms ticks, elapsed
          // 10000 gives remainder 0 and checks, while elapsed 10500 gives 500 and skips.
          val skipCheck = DurationValue.compare(remaining, checkInterval) > 0 &&
            (DurationValue.toMillis(duration) - DurationValue.toMillis(remaining)) % DurationValue.toMillis(checkInterval) >= DurationValue.toMillis(tick)
          if (!skipCheck) {
            val settings = FlowHelpers.first(timer.delayProvider.values) as TimerSettings
            DebugLog.debug("Periodic check: endOfTimerKillApp = " + settings.endOfTimerKillApp, null)
          }
          delay(DurationValue.toMillis(tick))
          // Clamped at zero so a final short tick ends the loop instead of going negative; e.g.
          // 300 ms left minus a 500 ms tick gives 0.
          remaining = KotlinHelpers.longToDuration(
            Math.max(DurationValue.toMillis(DurationValue.plus(remaining, DurationValue.negate(tick))), 0L),
            TimeScale.MILLISECONDS
          )
          timer.timerState.updateState(null, TimerRunning(remaining))
        }

        timer.uiState.setVolume(1.0F)
        timer.timerState.updateState(null, TimerIdle.INSTANCE)
        val ui = timer.uiState
        CoroutineBuilders2.launch(ui.scope, null, VolumeFadeOut(ui, null, ui, fadeDuration), 3)
        val settings = FlowHelpers.first(timer.delayProvider.values) as TimerSettings
        if (settings.endOfTimerKillApp) {
          delay(DurationValue.toMillis(KotlinHelpers.intToDuration(3, TimeScale.SECONDS)))
          SoundPlayer.exitApp()
        }

        // A shake restarts the countdown with the same duration
        val shaken = timer.awaitShake()
        timer.uiState.setVolume(1.0F)
        // Without a shake inside the window the countdown ends; a shake resets the UI and loops
        // back to a fresh round with the original duration.
        if (!shaken) {
          return
        }
        DebugLog.debug("Shake detected, resetting timer", null)
        timer.uiState.onShakeReset()
      }
    }
  }

  fun disable() {
    AnalyticsLogger.logEvent("sleep_timer_disabled", EmptyParams.INSTANCE)
    countdownJob?.cancel(null)
    countdownJob = null
    timerState.updateState(null, TimerIdle.INSTANCE)
    uiState.setVolume(1f)
  }

  fun enable(mode: TimerMode) {
    val params = ParamsBuilder()
    val modeName: String
    if (mode == TimerModeDefault.INSTANCE) {
      modeName = "timed_with_default"
    } else {
      if (mode !is TimerModeDuration) {
        Errors.noWhenBranchMatched()
        return
      }
      modeName = "timed_with_duration"
    }
    params.put("mode", modeName)
    if (mode is TimerModeDuration) {
      params.put("duration_minutes", DurationValue.toLong(mode.duration, TimeScale.MINUTES).toString())
    }
    AnalyticsLogger.logEvent("sleep_timer_enabled", params.build())

    // Called after logging, so the previous countdown is cancelled and the state reset before the
    // new job is stored.
    disable()
    countdownJob = CoroutineBuilders2.launch(scope, null, TimerCoroutine(mode, this, null, 6), 3)
  }

  suspend fun waitForPlayback() {
    val playbackState = playerHolder.playbackState
    // Returns at once while Playing; otherwise suspends until playbackState emits a value accepted
    // by the condition.
    if (playbackState.getValue() as PlayState != PlayState.Playing) {
      DebugLog.debug("Not playing. Waiting for playback to continue.", null)
      val condition = FetchStepLike(2, null, 4)
      FlowHelpers.firstMatching(playbackState, condition)
      DebugLog.debug("Playback resumed.", null)
    }
  }

  suspend fun awaitShake(): Boolean {
    DebugLog.debug("Waiting " + DurationValue.format(SHAKE_WINDOW) + " for shake...", null)
    val detection = CompletionCallbackImpl(25, null, this)
    // withTimeoutOrNull yields null when SHAKE_WINDOW runs out, and that is reported as no shake.
    val detected = withTimeoutOrNull(Delays.toDelayMillis(SHAKE_WINDOW), CoroutineBuilders2.asFunction(detection) as suspend CoroutineScope.() -> Any?) as Boolean?
    return detected ?: false
  }
}
