/*
 * One shared, stateless LoadStatus value whose toString returns Idle().
 */
package unnamed;

public final class IdleState extends LoadStatus {
    public static final IdleState INSTANCE = new IdleState();

    public final String toString() {
        return "Idle()";
    }
}
