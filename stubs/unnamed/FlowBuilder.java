package unnamed;

/** Stand-in for Compose UI's Modifier.semantics. */
public final class FlowBuilder {
    private FlowBuilder() {
    }

    public static UiModifier semantics(UiModifier modifier, boolean mergeDescendants, FetchStep properties) {
        return modifier.then(new SemanticsElement(mergeDescendants, properties));
    }

    public static FlowOperator build(FlowOperator modifier, boolean mergeDescendants, FetchStep properties) {
        return modifier.then((FlowOperator) new SemanticsElement(mergeDescendants, properties));
    }
}
