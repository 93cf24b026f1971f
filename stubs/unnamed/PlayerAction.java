package unnamed;

/** Stand-in for Media3's Consumer of the player: one command run on it. */
public interface PlayerAction {
    void accept(Object player);
}
