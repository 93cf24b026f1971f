package unnamed;

import android.view.View;
import android.view.Window;

/** Stand-in for WindowInsetsControllerCompat below API 30: the decor view's visibility flags. */
public final class InsetsControllerLegacy extends InsetsAppearanceController {
    public final Window window;

    public InsetsControllerLegacy(Window window) {
        this.window = window;
    }

    /**
     * Only the view flag changes; androidx also clears translucent-bar window flags for light
     * bars.
     */
    private void set(boolean on, int flag) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        set(light, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        set(light, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }
}
