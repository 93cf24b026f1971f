/*
 * The saved state of MediaControllerConnector.isSessionCompatible while it is suspended. On
 * resumption, invokeSuspend stores the result and calls the function again with this frame, which
 * holds the label and the controller.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The frame of MediaControllerConnector.isSessionCompatible, keeping the controller across its suspensions. */
public final class PrepareContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public MediaControllerSession controller;
    public final MediaControllerConnector owner;

    public PrepareContinuation(MediaControllerConnector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as resumed, so the function reuses it rather than
        // making a new one.
        this.label |= Integer.MIN_VALUE;
        return MediaControllerConnector.isSessionCompatible(owner, controller, this);
    }
}
