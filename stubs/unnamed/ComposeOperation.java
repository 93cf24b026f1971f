package unnamed;

/**
 * Stand-in for Compose runtime's Operation: a change that the composer records and applies later,
 * with the counts of its int and object arguments.
 */
public abstract class ComposeOperation {
    public final int ints;
    public final int objects;
    public final int kind;

    public ComposeOperation(int ints, int objects, int kind) {
        this.ints = ints;
        this.objects = objects;
        this.kind = kind;
    }

    public abstract void update(NodeValue self, NodeApplier applier, EvalContext context, RecordingState state, Sink sink);
}
