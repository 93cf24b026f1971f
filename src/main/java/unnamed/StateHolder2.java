/*
 * An element node whose createState always returns the StateKeys.DEFAULT constant.
 */
package unnamed;

public final class StateHolder2 extends ElementNode implements StateNode {
    public NodeAnchor holder;

    @Override
    public final Object createState() {
        return StateKeys.DEFAULT;
    }
}
