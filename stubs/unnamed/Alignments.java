package unnamed;

/** Stand-in name: Compose foundation's Arrangement.Top, as the dialogs name it. */
public final class Alignments {
    public static final SpacingRule top = ArrangementDefaults.DEFAULT;
    /**
     * Empty markers here, unlike Compose's, which carry a bias.
     */
    public static final HorizontalAlign start = new HorizontalAlign() {
    };
    public static final HorizontalAlign center = new HorizontalAlign() {
    };
    public static final HorizontalAlign columnAlignment = start;
    public static final Object rowAlignment = top;
    public static final AlignmentSpec boxAlignment = BoxAlignment.TOP_START;
    public static final AlignmentSpec CENTER = BoxAlignment.CENTER;

    private Alignments() {
    }
}
