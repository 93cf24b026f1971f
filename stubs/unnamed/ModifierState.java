package unnamed;

/**
 * Stand-in name: Compose foundation's MutableInteractionSource: tryEmit tells it of an
 * interaction (a press, its release).
 */
public interface ModifierState {
    default boolean tryEmit(Object interaction) {
        return true;
    }
}
