package unnamed;

/** Stand-in for Compose's CombinedModifier: outer, then inner. */
public final class ComposedStepFilter implements UiModifier, FlowOperator, FlowConstraints {
    public final StepFilter outer;
    public final StepFilter inner;

    public ComposedStepFilter(StepFilter outer, StepFilter inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public Object apply(BinaryCombiner operation, Object initial) {
        return inner.apply(operation, outer.apply(operation, initial));
    }

    @Override
    public boolean accepts(FetchStep predicate) {
        return outer.accepts(predicate) && inner.accepts(predicate);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ComposedStepFilter && outer.equals(((ComposedStepFilter) other).outer)
                && inner.equals(((ComposedStepFilter) other).inner);
    }

    @Override
    public int hashCode() {
        return outer.hashCode() + 31 * inner.hashCode();
    }
}
