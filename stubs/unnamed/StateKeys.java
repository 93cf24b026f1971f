package unnamed;

/** Stand-in for the shared default state that nodes of a kind start from. */
public final class StateKeys {
    public static final Object DEFAULT = new Object();

    private StateKeys() {
    }
}
