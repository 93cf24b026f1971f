package unnamed;

public final class ResumableContinuation extends SuspendFrame {
    public CompletionCallback callback;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as resumed, so that execute continues from the
        // stored state instead of starting again.
        label |= Integer.MIN_VALUE;
        return CoroutineHelpers.execute(null, null, this);
    }

    public ResumableContinuation(ResumeHandle continuation) {
        super(continuation);
    }
}
