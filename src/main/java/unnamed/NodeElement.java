/*
 * Modifier element that creates an ElementStateNode from its state. Equality is identity only
 * while hashCode follows state, and update only casts the given node, so a node of another type
 * throws ClassCastException.
 */
package unnamed;

public final class NodeElement extends ModifierNodeElement {
    public final ElementState state;

    public NodeElement(ElementState state) {
        this.state = state;
    }

    @Override
    public final Node create() {
        return new ElementStateNode(this.state);
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final void update(Node node) {
        // Nothing to update on the node
        ElementStateNode nodeState = (ElementStateNode) node;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
}
