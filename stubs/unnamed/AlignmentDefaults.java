package unnamed;

/** Stand-in for Compose UI's Alignment.Start, a column's default alignment. */
public final class AlignmentDefaults implements AlignmentRule {
    public static final AlignmentDefaults DEFAULT = new AlignmentDefaults();

    private AlignmentDefaults() {
    }
}
