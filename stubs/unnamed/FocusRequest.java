package unnamed;

/** Stand-in for a focus request: from a node, with its argument, to a target, of a kind. */
public final class FocusRequest {
    public final Pivot pivot;
    public final Object argument;
    public final FocusTarget target;
    public final int kind;

    public FocusRequest(Pivot pivot, Object argument, FocusTarget target, int kind) {
        this.pivot = pivot;
        this.argument = argument;
        this.target = target;
        this.kind = kind;
    }
}
