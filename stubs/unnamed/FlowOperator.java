package unnamed;

/** Stand-in name: Compose's Modifier, as other files name it. */
public interface FlowOperator extends StepFilter {
    default FlowOperator then(FlowOperator other) {
        return (FlowOperator) andThen(other);
    }
}
