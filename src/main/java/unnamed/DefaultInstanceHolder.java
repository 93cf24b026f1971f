/*
 * Holds one shared instance of a ViewBase subclass, created when the class loads.
 */
package unnamed;

public final class DefaultInstanceHolder extends ViewBase {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
