package unnamed;

/** Stand-in name: Compose's Modifier, as other files name it. */
public interface FlowConstraints extends StepFilter {
    default FlowConstraints then(FlowConstraints other) {
        return (FlowConstraints) andThen(other);
    }
}
