package unnamed;

/**
 * Stand-in for Compose's Modifier.Element: one link of a modifier chain. Every modifier object
 * answers to each name of Modifier. apply folds in (Compose's foldIn), accepts is Compose's all.
 */
public abstract class ModifierElement implements UiModifier, FlowOperator, FlowConstraints {
    @Override
    public Object apply(BinaryCombiner operation, Object initial) {
        return operation.combine(initial, this);
    }

    @Override
    public boolean accepts(FetchStep predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this));
    }

    /** Chains another element, where each name of Modifier would offer its own then. */
    public UiModifier then(ModifierElement other) {
        return UiModifier.super.then(other);
    }
}
