/*
 * On resume, invokeSuspend records the result and re-enters getControllerFor with the saved key
 * and this frame, which then continues from the state held in label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The frame of MediaControllerConnector.getControllerFor, keeping the key across the suspension. */
public final class ControllerLookupContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SessionKey sessionKey;
    public final MediaControllerConnector owner;

    public ControllerLookupContinuation(MediaControllerConnector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as resumed rather than newly started.
        this.label |= Integer.MIN_VALUE;
        return owner.getControllerFor(sessionKey, this);
    }
}
