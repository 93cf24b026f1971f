package unnamed;

/**
 * Singleton; use INSTANCE.
 */
public final class IdleState extends b53 {
    public static final IdleState INSTANCE = new IdleState();

    public final String toString() {
        return "Idle()";
    }
}
