/*
 * Runs a SleepTimer on Robolectric with a play state fixed at Playing, a simulated accelerometer,
 * and a UI holder that records each volume, pause and shake callback into calls. Timer settings
 * and fade length come from delegates given default values of 10 minutes and 400 ms. The test
 * starts a short countdown and waits on the recorded calls for its pause, then shakes to restart
 * it. It checks that a shake after a later enable restarts nothing, and that disabling leaves the
 * volume at 1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The sleep timer: it counts down while playing, fades the volume at its end, pauses, and a shake restarts it. */
@RunWith(RobolectricTestRunner.class)
public class SleepTimerTest {
    /**
     * The timer's coroutines write here on the default dispatcher while the test thread reads,
     * hence a copy-on-write list.
     */
    private final List<Object> calls = new CopyOnWriteArrayList<>();

    /**
     * Polls every 20 ms for up to 5 s, then asserts once more, so a timeout fails on the
     * condition's final value.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int waited = 0; waited < 5000 && !condition.getAsBoolean(); waited += 20) {
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void shake(SensorManager sensors, Sensor accelerometer) {
        // Twelve readings 50 ms apart (0 to 550 ms of sensor time), each of magnitude sqrt(15² +
        // 5² + 9.8²) ≈ 18.6 m/s², well above gravity alone.
        for (int reading = 0; reading < 12; reading++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setValues(new float[] {15f, 5f, 9.8f}).setTimestamp(reading * 50_000_000L).build());
        }
    }

    @Test
    public void theCountdownFadesPausesAndAShakeRestartsIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SensorManager sensors = context.getSystemService(SensorManager.class);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        PlayStates playing = new PlayStates();
        playing.setValue(PlayState.Playing);
        CoroutineScope uiScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        UiStateHolder ui = new UiStateHolder() {
            @Override
            public void setVolume(float volume) {
                calls.add(volume);
            }

            @Override
            public void pause() {
                calls.add("pause");
            }

            @Override
            public void onShakeReset() {
                calls.add("shake");
            }

            @Override
            public CoroutineScope getScope() {
                return uiScope;
            }
        };
        File none = new File(context.getCacheDir(), "none.json");
        TimerDelegate settings = new TimerDelegate(none, null, new TimerSettings(KotlinHelpers.intToDuration(10, DurationUnit.MINUTES), false),
                Collections.emptyList());
        TimerDelegate fade = new TimerDelegate(none, null, new DurationValue(KotlinHelpers.intToDuration(400, DurationUnit.MILLISECONDS)),
                Collections.emptyList());
        SleepTimer timer = new SleepTimer(() -> playing, new MediaSupportHelper(context, (byte) 0), settings, ui, fade, Dispatchers::getDefault,
                new CodecFactory(0), new SoundPlayer());
        // A 600 ms countdown keeps the run under a second, with the 400 ms fade inside it.
        timer.enable(new TimerModeDuration(KotlinHelpers.intToDuration(600, DurationUnit.MILLISECONDS)));
        await(() -> calls.contains("pause"));
        assertTrue(timer.getTimerState().getValue() instanceof TimerIdle);
        // Within the fade, 100 ms of 400 left: the volume is 1 minus the eased 0.75.
        assertTrue(calls.contains(1f - 0.75f * 0.75f));
        // A shake a while after the end, inside the shake window, restarts it.
        Thread.sleep(1_500);
        shake(sensors, accelerometer);
        // Waits for both the callback and the running state, since the two may be published at
        // different moments.
        await(() -> calls.contains("shake") && timer.getTimerState().getValue() instanceof TimerRunning);
        // Enabled again after the next end, only the new countdown runs: a shake restarts the old one no more.
        await(() -> calls.stream().filter("pause"::equals).count() == 2);
        timer.enable(new TimerModeDuration(KotlinHelpers.intToDuration(10, DurationUnit.MINUTES)));
        shake(sensors, accelerometer);
        Thread.sleep(500);
        // Still one shake recorded: the shake after enabling the 10 minute countdown did not call
        // onShakeReset.
        assertEquals(1, calls.stream().filter("shake"::equals).count());
        timer.disable();
        assertTrue(timer.getTimerState().getValue() instanceof TimerIdle);
        // Disabling restores full volume, and that is the last volume recorded.
        assertEquals(1f, calls.get(calls.size() - 1));
    }
}
