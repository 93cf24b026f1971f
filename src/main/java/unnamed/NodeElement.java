package unnamed;

public final class NodeElement extends sy2 {
    public final ba state;

    public NodeElement(ba state) {
        this.state = state;
    }

    @Override
    public final ny2 c() {
        return new o9(this.state);
    }

    /**
     * Equality is identity only, while hashCode follows state, so two elements sharing one state
     * still compare unequal.
     */
    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final void g(ny2 node) {
        // Nothing to update on the node
        o9 nodeState = (o9) node;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
}
