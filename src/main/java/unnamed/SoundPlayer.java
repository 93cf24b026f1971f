package unnamed;

import android.os.Process;

/** Ends the app when the sleep timer is set to. */
public final class SoundPlayer {
    public static void exitApp() {
        Process.killProcess(Process.myPid());
    }
}
