package unnamed;

import kotlin.Unit;

/**
 * A single function class with three behaviours chosen by variant. The meaning of the target field
 * and of the argument depends on the variant. Case 0 sets the enabled flag on a back callback. Case
 * 1 fills slider semantics. The default case builds swipe anchors.
 */
public final class SemanticsPropertySetter implements UnaryFunction {
    public final int variant;
    public final Object target;
    public final boolean enabled;

    /**
     * This constructor always selects variant 1, the slider semantics, with a SliderState as the
     * target.
     */
    public SemanticsPropertySetter(boolean enabled, SliderState target) {
        this.variant = 1;
        this.enabled = enabled;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unitObject = UnitValue.INSTANCE;
        boolean enabled = this.enabled;
        Object obj = this.target;
        switch (this.variant) {
            case 0: {
                BackPressCallback destinationCallback = (BackPressCallback) obj;
                CompositionScope composition = (CompositionScope) object;
                destinationCallback.setEnabled(enabled);
                return new ScopedHolder(composition, destinationCallback);
            }
            case 1: {
                SliderState row = (SliderState) obj;
                SemanticsConfig customNode = (SemanticsConfig) object;
                // A disabled slider is marked with the DISABLED key, and the rest of its semantics
                // are still set.
                if (!enabled) {
                    customNode.set(SemanticsKeys.DISABLED, unitObject);
                }
                // value rounded to two decimal places
                String valueOf = String.valueOf(MathUtils.roundToInt(row.progress.floatValue() * 100.0F) / 100.0F);
                SemanticsKey key = SemanticsKeys.VALUE_TEXT;
                customNode.set(key, valueOf);
                SliderAction action = new SliderAction(row, 2);
                customNode.set(ActionKeys.SET_PROGRESS, new LabeledAction(null, action));
                return unitObject;
            }
            default: {
                PackedSize size = (PackedSize) obj;
                AnchorsBuilder customNode2 = (AnchorsBuilder) object;
                // width is stored in the upper 32 bits
                float width = (int) (size.packed >> 32);
                customNode2.at(SwipeValue.Settled, 0.0F);
                customNode2.at(SwipeValue.StartToEnd, width);
                // When enabled is false, only the settled and start-to-end anchors exist, so
                // swiping toward the start is not possible.
                if (enabled) {
                    customNode2.at(SwipeValue.EndToStart, -width);
                }
                return unitObject;
            }
        }
    }

    public SemanticsPropertySetter(int variant, Object target, boolean enabled) {
        this.variant = variant;
        this.target = target;
        this.enabled = enabled;
    }
}
