/*
 * Abstract NodeHolder whose subclasses hold a Node as state that can be read and replaced.
 */
package unnamed;

public abstract class AbstractSessionHolder implements NodeHolder {
    public abstract Node getState();

    public abstract void setState(Node state);
}
