package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the block that runs a suspend action inside a time limit (kind 0). */
public final class ResumeContinuation extends SuspendLambda {
    public final int kind;
    public final SuspendAction action;
    public int label;

    public ResumeContinuation(int kind, Continuation completion, SuspendAction action) {
        super(2, completion);
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ResumeContinuation(kind, completion, action);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // The first run starts the action and hands back its result or suspension; any later run
        // returns the resumed result.
        if (label == 0) {
            label = 1;
            return action.invoke(this);
        }
        return result;
    }
}
