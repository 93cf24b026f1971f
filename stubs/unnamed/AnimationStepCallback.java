package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Stand-in for the frame callback of a smooth scroll's animation (kind 8): each frame scrolls by
 * the change since the last, and then tells the step callback.
 */
public final class AnimationStepCallback implements Function1 {
    public final Ref.FloatRef last;
    public final ScrollController controller;
    public final ScrollScope scope;
    public final Function0 onStep;
    public final int kind;

    public AnimationStepCallback(Ref.FloatRef last, ScrollController controller, ScrollScope scope, Function0 onStep, int kind) {
        this.last = last;
        this.controller = controller;
        this.scope = scope;
        this.onStep = onStep;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        float value = ((Number) ((AnimState) state).valueState.getValue()).floatValue();
        controller.scrollBy(scope, value - last.element);
        last.element = value;
        onStep.invoke();
        return Unit.INSTANCE;
    }
}
