package unnamed;

/**
 * Wraps one delegate and does nothing else.
 */
public final class ComponentHolder {
    public final cf4 delegate;

    public ComponentHolder(cf4 delegate) {
        this.delegate = delegate;
    }
}
