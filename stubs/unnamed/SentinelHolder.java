package unnamed;

/** Stand-in for Compose foundation's Modifier.toggleable. */
public final class SentinelHolder {
    private SentinelHolder() {
    }

    public static FlowOperator toggleable(FlowOperator modifier, boolean value, ModifierState interactionSource, IndicationFactory indication,
            boolean enabled, AccessibilityRole role, FetchStep onValueChange) {
        return modifier.then(new ToggleableElement(value, enabled, role, onValueChange));
    }
}
