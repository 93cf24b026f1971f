package unnamed;

/** Stand-in for Compose foundation's Modifier.toggleable. */
public final class SentinelHolder {
    private SentinelHolder() {
    }

    /** The close icon of a screen's icon button (see IconContents). */
    public static final Object ICON = IconContents.closeContent;

    /** Compose UI's onGloballyPositioned: the stand-in's views are laid out by Android, so nothing is reported. */
    public static FlowOperator onPositioned(FlowOperator modifier, FetchStep onPositioned) {
        return modifier;
    }

    public static FlowOperator toggleable(FlowOperator modifier, boolean value, ModifierState interactionSource, IndicationFactory indication,
            boolean enabled, AccessibilityRole role, FetchStep onValueChange) {
        return modifier.then(new ToggleableElement(value, enabled, role, onValueChange));
    }
}
