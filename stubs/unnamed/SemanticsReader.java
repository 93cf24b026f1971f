package unnamed;

/** Stand-in for Compose UI's collapsedSemantics of a layout node. */
public final class SemanticsReader {
    private SemanticsReader() {
    }

    public static LayoutConfig configOf(LayoutItem layout, boolean merged) {
        return layout == null ? null : layout.config();
    }
}
