package unnamed;

/** Stand-in for the modifier node that a NodeElement creates over its state. */
public final class o9 extends ny2 {
    public final ba state;

    public o9(ba state) {
        this.state = state;
    }
}
