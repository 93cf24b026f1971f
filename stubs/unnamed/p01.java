package unnamed;

/**
 * Stand-in for Compose runtime helpers: b0 updateChangedFlags, F mutableStateOf; and the base of
 * small state records, of a kind.
 */
public class p01 {
    public final int kind;

    public p01(int kind) {
        this.kind = kind;
    }

    public static int b0(int flags) {
        return ComposeMath.updateFlags(flags);
    }

    public static ImageUrlRef F(Object value) {
        return new MutableValueState(value);
    }
}
