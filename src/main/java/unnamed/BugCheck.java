package unnamed;

import android.content.Context;

/** Reads, off the main thread, whether the device shows the bug that the settings warn of. */
public final class BugCheck {
    private BugCheck() {
    }

    public static boolean read(MediaBrowserHelper helper, SettingsStore settings) {
        return settings.hasBug((Context) helper.target);
    }
}
