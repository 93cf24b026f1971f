package unnamed;

/** A Compose Modifier under every name that the first commit gives Modifier. */
public interface AnyModifier extends UiModifier, FlowOperator, FlowConstraints {
}
