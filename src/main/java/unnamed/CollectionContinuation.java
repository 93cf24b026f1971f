/*
 * Saves the state of a suspended PipelineStage.process call so the call can resume: the incoming
 * result, the resume label, and the flow, collection and iterator it was working with.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ReceiverState flow;
    public Collection collection;
    public Iterator iterator;
    public final PipelineStage owner;

    public CollectionContinuation(PipelineStage pipelineStage, Continuation completion) {
        super(completion);
        this.owner = pipelineStage;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the continuation as resumed, so process reuses this
        // frame instead of starting a new one.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null because process reads what it needs from this continuation.
        return this.owner.process(null, this);
    }
}
