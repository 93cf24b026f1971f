package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import java.util.ArrayDeque;

/**
 * Stand-in for a shake detector on the accelerometer: a shake is a quarter second or more, within
 * the last half second, of at least four readings of which three in four accelerate harder than
 * 13 m/s². Each registration waits for one shake: the listener hears it, and the sensor is let go.
 */
public final class AccelerometerListener implements SensorEventListener {
    private static final double ACCELERATING = 13.0;
    private static final long WINDOW_NANOS = 500_000_000L;
    private static final long MIN_SPAN_NANOS = 250_000_000L;
    private final IndexedCallback listener;
    private final ArrayDeque<long[]> readings = new ArrayDeque<>();
    public Sensor sensor;
    public SensorManager sensorManager;

    public AccelerometerListener(IndexedCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        boolean accelerating = x * x + y * y + z * z > ACCELERATING * ACCELERATING;
        long now = event.timestamp;
        readings.addLast(new long[] {now, accelerating ? 1 : 0});
        while (now - readings.peekFirst()[0] > WINDOW_NANOS) {
            readings.removeFirst();
        }
        int count = readings.size();
        long accelerated = readings.stream().filter(reading -> reading[1] == 1).count();
        if (count >= 4 && now - readings.peekFirst()[0] >= MIN_SPAN_NANOS && accelerated * 4 >= count * 3) {
            readings.clear();
            stop();
            listener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /** Stops listening; the sensor is let go. */
    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        sensor = null;
    }
}
