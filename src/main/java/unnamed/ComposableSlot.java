/*
 * Deferred composable body that draws a toggle with the stored selection, modifier, shape and
 * colors when the composer calls it. combine receives the composer and a changed-flags int. It
 * either renders or tells the composer to skip the group. Both switch branches do the same work,
 * so the value of mode does not change the output.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableSlot implements BinaryCombiner {
    /**
     * Chooses the branch in combine; every value leads to the same rendering.
     */
    public final int mode;
    public final boolean selected;
    public final ModifierState modifier;
    public final ShapeSpec shape;
    public final RadioColors colors;

    public ComposableSlot(boolean selected, ModifierState modifierState, ShapeSpec shapeSpec, RadioColors colors, int mode) {
        this.mode = mode;
        this.selected = selected;
        this.modifier = modifierState;
        this.shape = shapeSpec;
        this.colors = colors;
    }

    @Override
    public final Object combine(Object composerArg, Object changedArg) {
        Unit unitObject = UnitObject.INSTANCE;
        switch (this.mode) {
            case 0:
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                // The first argument is the low bit of flags. The second is false only when the
                // two low bits are exactly 2 (for example flags 2 or 6). In that case the composer
                // may skip, and skipToGroupEnd runs instead of render.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The second argument is fixed to false, the fourth to null and both floats to
                    // zero; only the captured fields vary between calls.
                    ToggleRenderer.DEFAULT.render(this.selected, false, this.modifier, null, this.shape, this.colors, 0.0f, 0.0f, composer, 100663296, 200);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitObject;
            default:
                UiComposer composer2 = (UiComposer) composerArg;
                int flags2 = (Integer) changedArg;
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 3) != 2)) {
                    ToggleRenderer.DEFAULT.render(this.selected, false, this.modifier, null, this.shape, this.colors, 0.0f, 0.0f, composer2, 100663296, 200);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitObject;
        }
    }
}
