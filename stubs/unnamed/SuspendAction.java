package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for small suspend actions of kind: kind 28 runs a step (a Function1 of its
 * continuation) and hands on its result.
 */
public class SuspendAction extends SuspendLambda {
    public final int kind;
    public final Object target;
    public int label;

    public SuspendAction(int kind, Continuation completion, Object target) {
        super(1, completion);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SuspendAction(kind, completion, target);
    }

    /** Starts the action with the caller's continuation. */
    public Object invoke(Object completion) {
        return ((SuspendAction) create((Continuation) completion, (Object) null)).invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            return ((Function1) target).invoke(this);
        }
        return result;
    }
}
