package unnamed;

/** Stand-in for Compose animation's easings: c is the linear one. */
public final class n51 {
    public static final gi c = new gi(0f, 0f, 1f, 1f);

    private n51() {
    }
}
