/*
 * Continuation that resumes a suspended RequestExtras.execute call: it stores the result, marks
 * its label, and calls execute on the same block again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecuteContinuation extends ContinuationImpl 
{
    public RequestExtras receiver;
    public ImageFetchContext callback;
    public Object result;
    public int label;
    public final RequestExtras block;
    
    public ExecuteContinuation(final RequestExtras block, final Continuation continuation) {
        super(continuation);
        this.block = block;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        // Whatever execute returns is handed straight back to ContinuationImpl as the result of
        // resuming.
        return this.block.execute(null, this);
    }
}
