package unnamed;

import android.view.Window;

/** Stand-in for androidx core's WindowCompat.setDecorFitsSystemWindows. */
public final class WindowFits {
    private WindowFits() {
    }

    public static void setFitsSystemWindows(Window window, boolean fits) {
        // Unlike WindowCompat, which checks the SDK level, this calls the API 30 method directly.
        window.setDecorFitsSystemWindows(fits);
    }
}
