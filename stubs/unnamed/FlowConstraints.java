package unnamed;

/** Stand-in name: Compose's Modifier, as other files name it. */
public interface FlowConstraints extends StepFilter {
}
