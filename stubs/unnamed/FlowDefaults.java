package unnamed;

/** Stand-in for Compose's Modifier companion: the empty modifier, which then() drops. */
public final class FlowDefaults implements UiModifier, FlowOperator, FlowConstraints {
    public static final FlowDefaults INSTANCE = new FlowDefaults();
    public static final FlowDefaults EMPTY = INSTANCE;
    public static final FlowDefaults instance = INSTANCE;
    public static final FlowDefaults base = INSTANCE;
    public static final FlowDefaults BASE = INSTANCE;
    public static final FlowDefaults MODIFIER = INSTANCE;

    private FlowDefaults() {
    }

    @Override
    public Object apply(BinaryCombiner operation, Object initial) {
        return initial;
    }

    @Override
    public boolean accepts(FetchStep predicate) {
        return true;
    }

    @Override
    public StepFilter andThen(StepFilter other) {
        return other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
