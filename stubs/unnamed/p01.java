package unnamed;

/** Stand-in for Compose runtime helpers: b0 updateChangedFlags, F mutableStateOf. */
public final class p01 {
    private p01() {
    }

    public static int b0(int flags) {
        return ComposeMath.updateFlags(flags);
    }

    public static uf3 F(Object value) {
        return new MutableValueState(value);
    }
}
