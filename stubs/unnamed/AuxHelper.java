package unnamed;

/** Stand-in for the Compose helper objects that ComposeHelper keeps as constants; they carry only their kind. */
public final class AuxHelper {
    public final int kind;

    public AuxHelper(int kind) {
        this.kind = kind;
    }
}
