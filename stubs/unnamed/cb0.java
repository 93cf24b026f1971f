package unnamed;

/** Stand-in for Compose's Color as a boxed value, and its copy with another alpha. */
public final class cb0 {
    public final long value;

    public cb0(long value) {
        this.value = value;
    }

    /** color.copy(alpha = alpha), which ColorUtil.withAlpha makes. */
    public static long b(float alpha, long color) {
        return ColorUtil.withAlpha(alpha, color);
    }
}
