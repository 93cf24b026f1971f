package unnamed;

/** Stand-in for Compose UI's FocusDirection, boxed: its direction code. */
public final class FocusMove {
    public final int direction;

    public FocusMove(int direction) {
        this.direction = direction;
    }
}
