package unnamed;

/** Stand-in for the switch's default thumb animation; animations end at once in the stand-in. */
public final class SnapTransition {
    public final int kind;

    public SnapTransition(int kind) {
        this.kind = kind;
    }
}
