package unnamed;

/**
 * Exposes a state that can be read and replaced.
 */
public abstract class AbstractSessionHolder implements my2 {
    public abstract ny2 getState();

    public abstract void setState(ny2 state);
}
