package unnamed;

/**
 * Stand-in for the logic of a smooth scroll: scrollBy moves the list, awaitNextStep waits up to
 * the given time for the next step and answers whether to take one. The library hands it in.
 */
public abstract class ScrollController {
    /** The list that this logic scrolls. */
    public ScrollHost host;

    public abstract float scrollBy(i24 scope, float delta);

    public abstract Object awaitNext(ft3 options, ct3 target, ScrollHost host, ft3 animationState, long millis, Object continuation);

    static Object awaitNextStep(ScrollController controller, ft3 options, ct3 target, ScrollHost host, ft3 animationState,
            long millis, Object continuation) {
        return controller.awaitNext(options, target, host, animationState, millis, continuation);
    }
}
