package unnamed;

/** Stand-in for Compose UI's LocalLayoutDirection. */
public final class LayoutDirectionKey {
    public static final CompositionLocal LOCAL = new CompositionLocal(() -> u62.Ltr);

    private LayoutDirectionKey() {
    }
}
