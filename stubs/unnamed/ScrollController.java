package unnamed;

import kotlin.jvm.internal.Ref;

/**
 * Stand-in for the logic of a smooth scroll: scrollBy moves the list, awaitNextStep waits up to
 * the given time for the next step and answers whether to take one. The library hands it in.
 */
public abstract class ScrollController {
    /** The list that this logic scrolls. */
    public ScrollHost host;

    public abstract float scrollBy(ScrollScope scope, float delta);

    public abstract Object awaitNext(Ref.ObjectRef options, Ref.FloatRef target, ScrollHost host, Ref.ObjectRef animationState, long millis, Object continuation);

    static Object awaitNextStep(ScrollController controller, Ref.ObjectRef options, Ref.FloatRef target, ScrollHost host, Ref.ObjectRef animationState,
            long millis, Object continuation) {
        return controller.awaitNext(options, target, host, animationState, millis, continuation);
    }
}
