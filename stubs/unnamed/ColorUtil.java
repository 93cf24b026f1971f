package unnamed;

import android.graphics.Color;

/** Stand-in for Compose's Color.copy(alpha): the same colour at another opacity. */
public final class ColorUtil {
    private ColorUtil() {
    }

    public static long withAlpha(float alpha, long color) {
        int argb = ll2.toArgb(color);
        int alphaByte = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ll2.d(Color.argb(alphaByte, Color.red(argb), Color.green(argb), Color.blue(argb)));
    }
}
