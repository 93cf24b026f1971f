package unnamed;

/** Stand-in for Compose foundation's ValueInsets: fixed insets under a name. */
public final class ValueInsets {
    public final InsetsValue insets;
    public final String name;

    public ValueInsets(InsetsValue insets, String name) {
        this.insets = insets;
        this.name = name;
    }
}
