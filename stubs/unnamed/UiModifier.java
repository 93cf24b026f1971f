package unnamed;

/** Stand-in name: Compose's Modifier, built on StepFilter; then chains another modifier after it. */
public interface UiModifier extends StepFilter {
    default UiModifier then(UiModifier other) {
        return (UiModifier) andThen(other);
    }
}
