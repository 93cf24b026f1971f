package unnamed;

import android.content.res.Resources;

/** Stand-in for activity's SystemBarStyle: a bar's scrims, dark or light by the night mode. */
public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;

    private SystemBarStyle(int lightScrim, int darkScrim) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
    }

    public static SystemBarStyle auto(int lightScrim, int darkScrim) {
        return new SystemBarStyle(lightScrim, darkScrim);
    }

    public boolean detectDarkMode(Resources resources) {
        return resources.getConfiguration().isNightModeActive();
    }
}
