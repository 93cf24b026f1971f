package unnamed;

/** Stand-in for Compose foundation's Modifier.indication; presses are not drawn, so the modifier stays. */
public final class IndicationModifiers {
    private IndicationModifiers() {
    }

    public static FlowOperator indication(FlowOperator modifier, ModifierState interactionSource, IndicationFactory indication) {
        return modifier;
    }
}
