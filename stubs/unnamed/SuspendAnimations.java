package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose animation's AnimationState.animateTo: the stand-in draws no frames, so it
 * moves to the target at once and tells onFrame of that one frame.
 */
public final class SuspendAnimations {
    private SuspendAnimations() {
    }

    public static Object animateTo(AnimState state, float target, Object spec, boolean sequential, Function1 onFrame, Object continuation) {
        state.valueState.setValue(target);
        if (onFrame != null) {
            onFrame.invoke(state);
        }
        return UnitObject.INSTANCE;
    }
}
