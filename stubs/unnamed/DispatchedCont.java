package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stand-in for kotlinx's DispatchedContinuation: a continuation that its dispatcher resumes. A
 * dispatch runs it, which resumes the continuation with the state set before.
 */
public final class DispatchedCont implements Continuation<Object>, Runnable {
    public final CoroutineDispatcher dispatcher;
    public final Continuation continuation;
    public Object state;
    public int resumeMode;

    public DispatchedCont(CoroutineDispatcher dispatcher, Continuation continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        state = result;
        dispatcher.dispatch(getContext(), this);
    }

    @Override
    public void run() {
        continuation.resumeWith(state);
    }
}
