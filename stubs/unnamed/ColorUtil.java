package unnamed;

import android.graphics.Color;

/** Stand-in for Compose's Color.copy(alpha): the same colour at another opacity. */
public final class ColorUtil {
    private ColorUtil() {
    }

    public static long withAlpha(float alpha, long color) {
        int argb = ColorKt.toArgb(color);
        int alphaByte = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ColorKt.Color(Color.argb(alphaByte, Color.red(argb), Color.green(argb), Color.blue(argb)));
    }
}
