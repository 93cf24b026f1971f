package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * Stand-in for Compose animation's SeekableTransitionState as a seek drives it: its current and
 * target states, the fraction between them, and the animation that awaitAnimation waits for.
 */
public class TransitionAnimator {
    public Object pendingTarget;
    public final MutableValueState currentState;
    public final MutableValueState targetState;
    public final FrameRunner frameRunner = new FrameRunner();
    public long lastFrameTime = Long.MIN_VALUE;
    public float fraction;
    private CompletableDeferred animation = CompletableDeferredKt.CompletableDeferred(null);

    public TransitionAnimator(Object initial) {
        currentState = new MutableValueState(initial);
        targetState = new MutableValueState(initial);
    }

    /** Drops a pending target and starts again from no fraction. */
    public static void reset(TransitionAnimator animator) {
        animator.pendingTarget = null;
        animator.fraction = 0f;
        animator.animation = CompletableDeferredKt.CompletableDeferred(null);
    }

    public void interpolate(float fraction) {
        this.fraction = fraction;
        if (fraction >= 1f) {
            finish();
        }
    }

    /** Ends the animation at the target. */
    public void finish() {
        currentState.setValue(targetState.getValue());
        frameRunner.running = false;
        animation.complete(kotlin.Unit.INSTANCE);
    }

    /** Suspends until the animation ends. */
    public static Object awaitAnimation(TransitionAnimator animator, Object continuation) {
        return animator.animation.await((Continuation) continuation);
    }
}
