package unnamed;

/** Stand-in name: Compose foundation's ValueInsets: fixed insets under a name. */
public final class l55 {
    public final InsetsValue insets;
    public final String name;

    public l55(InsetsValue insets, String name) {
        this.insets = insets;
        this.name = name;
    }
}
