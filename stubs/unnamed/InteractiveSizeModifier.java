package unnamed;

/** Stand-in for Material3's minimumInteractiveComponentSize; sizes are Android's own. */
public final class InteractiveSizeModifier {
    public static final FlowOperator instance = FlowDefaults.INSTANCE;

    private InteractiveSizeModifier() {
    }
}
