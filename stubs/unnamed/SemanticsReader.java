package unnamed;

/** Stand-in for Compose UI's collapsedSemantics of a layout node. */
public final class SemanticsReader {
    private SemanticsReader() {
    }

    public static LayoutConfig configOf(LayoutNode layout, boolean merged) {
        return layout == null ? null : layout.config();
    }
}
