package unnamed;

import android.graphics.Color;

/** Stand-in for Compose's Color as a boxed value, and its copy with another alpha. */
public final class cb0 {
    public final long value;

    public cb0(long value) {
        this.value = value;
    }

    /** color.copy(alpha = alpha). */
    public static long b(float alpha, long color) {
        int argb = ll2.toArgb(color);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ll2.d(Color.argb(a, Color.red(argb), Color.green(argb), Color.blue(argb)));
    }
}
