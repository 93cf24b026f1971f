package unnamed;

/** Stand-in for Compose's Color, boxed: its packed value; and its helpers Transparent and copy(alpha). */
public final class PackedColor {
    public static final long transparent = ll2.d(0L);
    public final long value;

    public PackedColor(long value) {
        this.value = value;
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
