package unnamed;

import android.app.PendingIntent;

/** Stand-in for Compose UI's helpers; send sends a pending intent, as a text action does; changedFlags is updateChangedFlags. */
public final class Utils {
    public static final Utils INSTANCE = new Utils();

    private Utils() {
    }

    public static void send(PendingIntent intent) {
        try {
            intent.send();
        } catch (PendingIntent.CanceledException e) {
            android.util.Log.w("Utils", "the action's intent was cancelled", e);
        }
    }

    /** Compose's updateChangedFlags. */
    public static int changedFlags(int flags) {
        return ComposeMath.updateFlags(flags);
    }
}
