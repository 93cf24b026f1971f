package unnamed;

import android.view.Window;

/** Stand-in for activity's edge-to-edge window tweaks: no contrast scrim the system adds. */
public final class WindowTweaks {
    private WindowTweaks() {
    }

    public static void prepareStatusBar(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void prepareNavigationBar(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
