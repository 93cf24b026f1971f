package unnamed;

/** Stand-in for Compose UI's SemanticsActions keys. */
public final class ActionKeys {
    public static final SemanticsKey SET_PROGRESS = new SemanticsKey("SetProgress");

    private ActionKeys() {
    }
}
