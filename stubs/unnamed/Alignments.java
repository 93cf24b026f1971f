package unnamed;

/** Stand-in name: Compose foundation's Arrangement.Top, as the dialogs name it. */
public final class Alignments {
    public static final SpacingRule top = ArrangementDefaults.DEFAULT;

    private Alignments() {
    }
}
