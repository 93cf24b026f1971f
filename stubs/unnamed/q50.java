package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.internal.Segment;

/**
 * Stand-in name: kotlinx.coroutines' CancellableContinuationImpl, with the first commit's member
 * names handed on to it. m is its context and k its resume mode.
 */
public class q50 extends CancellableContinuationImpl {
    public final CoroutineContext m;
    public final int k;

    public q50(Continuation delegate, int resumeMode) {
        super(delegate, resumeMode);
        this.m = delegate.getContext();
        this.k = resumeMode;
    }

    public final void a(g44 segment, int index) {
        invokeOnCancellation((Segment) segment, index);
    }

    public final void j(Object token) {
        completeResume(token instanceof m01 ? ((m01) token).token : token);
    }

    public final void H(Object value, int resumeMode, Function3 onCancellation) {
        resumeImpl$kotlinx_coroutines_core(value, resumeMode, onCancellation);
    }

    /** tryResume: the token to complete the resume with, or null when it is no longer waiting. */
    public final m01 K(Object value, Function3 onCancellation) {
        Object token = tryResume(value, null, onCancellation);
        return token == null ? null : new m01(token);
    }

    public final boolean n(Throwable cause) {
        return cancel(cause);
    }

    public final void t(Object result) {
        resumeWith(result);
    }
}
