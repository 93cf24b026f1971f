package unnamed;

import android.os.Bundle;
import android.util.Log;

/** Stand-in for an analytics service, which is not rebuilt: events are logged on this device only. */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public static void logEvent(String name, Bundle params) {
        Log.d("Analytics", name + " " + params);
    }
}
