/*
 * Holds the suspended state of MediaControllerConnector.connect. On resumption it stores the
 * result, sets the label's sign bit, and calls connect again with this same frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The frame of MediaControllerConnector.connect. */
public final class ConnectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MediaControllerConnector owner;

    public ConnectContinuation(MediaControllerConnector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells connect to reuse this frame.
        this.label |= Integer.MIN_VALUE;
        return owner.connect(this);
    }
}
