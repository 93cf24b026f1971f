package unnamed;

/** Chains a modifier element after a modifier, as Modifier.then does. */
public final class Modifiers {
    private Modifiers() {
    }

    public static AnyModifier then(Object modifier, StepFilter element) {
        StepFilter base = modifier == null ? FlowDefaults.INSTANCE : (StepFilter) modifier;
        return (AnyModifier) base.andThen(element);
    }
}
