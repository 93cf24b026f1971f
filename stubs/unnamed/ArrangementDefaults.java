package unnamed;

/** Stand-in for Compose foundation's Arrangement.Top, a column's default spacing. */
public final class ArrangementDefaults implements SpacingRule {
    public static final ArrangementDefaults DEFAULT = new ArrangementDefaults();

    private ArrangementDefaults() {
    }
}
