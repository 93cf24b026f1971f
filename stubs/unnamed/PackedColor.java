package unnamed;

/** Stand-in name: Compose's Color helpers as the switch calls them: Transparent and copy(alpha). */
public final class PackedColor {
    public static final long transparent = ll2.d(0L);

    private PackedColor() {
    }

    public static long withAlpha(float alpha, long color) {
        return ColorUtil.withAlpha(alpha, color);
    }
}
