/*
 * Holds one ComponentDelegate, set at construction and never replaced.
 */
package unnamed;

public final class ComponentHolder {
    public final ComponentDelegate delegate;

    public ComponentHolder(ComponentDelegate delegate) {
        this.delegate = delegate;
    }
}
