package unnamed;

/** Stand-in for Compose runtime's Applier, which the stand-in's operations do not touch. */
public interface NodeApplier {
    /** Moves up to the current node's parent; the stand-in keeps no position, so there is nothing to move. */
    default void up() {
    }
}
