package unnamed;

/** Stand-in for Compose foundation's size modifiers; sizes are Android's own in the stand-in. */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static FlowConstraints size(FlowConstraints modifier, float size) {
        return modifier;
    }

    public static UiModifier requiredSize(UiModifier modifier, float size) {
        return modifier;
    }

    public static final FlowOperator fillWidth = FlowDefaults.INSTANCE;

    public static FlowOperator size(FlowOperator modifier, float width, float height) {
        return modifier;
    }

    public static UiModifier height(UiModifier modifier, float height) {
        return modifier.then(new SizeConstraint(Float.NaN, height, Float.NaN, height, false));
    }

    public static UiModifier fillMax(UiModifier modifier, float fraction, int defaults) {
        return modifier;
    }

    /** Compose foundation's sizeIn; the views size themselves, so the modifier stays as it is. */
    public static UiModifier sizeIn(UiModifier modifier, float minWidth, float minHeight, float maxWidth, int defaults) {
        return modifier;
    }

    public static UiModifier wrapContentSize(UiModifier modifier) {
        return modifier;
    }
}
