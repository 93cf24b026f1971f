package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for an animator's frame task; kind 24 notes the frame time of a running animator. */
public final class AnimatorTask extends SuspendLambda {
    public final int kind;
    public final TransitionAnimator animator;

    public AnimatorTask(int kind, Continuation completion, TransitionAnimator animator) {
        super(2, completion);
        this.kind = kind;
        this.animator = animator;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new AnimatorTask(kind, completion, animator);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        animator.lastFrameTime = System.nanoTime();
        return UnitObject.INSTANCE;
    }
}
