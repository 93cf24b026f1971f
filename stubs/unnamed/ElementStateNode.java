package unnamed;

/** Stand-in for the modifier node that a NodeElement creates over its state. */
public final class ElementStateNode extends Node {
    public final ElementState state;

    public ElementStateNode(ElementState state) {
        this.state = state;
    }
}
