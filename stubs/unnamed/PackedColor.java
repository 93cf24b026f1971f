package unnamed;

import android.graphics.Color;

/** Stand-in for Compose's Color, boxed: its packed value; and its helpers Transparent, Black, alpha and copy(alpha). */
public final class PackedColor {
    public static final long transparent = ColorKt.Color(0L);
    /** The colour of text that names none: black. */
    public static final long DEFAULT = ColorKt.Color(0xff000000L);
    public final long value;

    public PackedColor(long value) {
        this.value = value;
    }

    /** The colour space of a packed colour, by the id in its low 6 bits. */
    public static ValueSpace spaceOf(long color) {
        return new ValueSpace((int) (color & 63L));
    }

    public static float alpha(long color) {
        return Color.alpha(ColorKt.toArgb(color)) / 255f;
    }

    public static long withAlpha(float alpha, long color) {
        return ColorUtil.withAlpha(alpha, color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedColor && ((PackedColor) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
