package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Suspension frame that resumes through a44.n.
 */
public final class ContinuationImpl3 extends Continuation2 {

    public Object spilledValue;
    public Object input;
    public int stateBits;
    public final a44 owner;

    public ContinuationImpl3(a44 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Setting the sign bit marks the frame as resumed, so a44.n continues from the stored
        // state.
        this.stateBits |= Integer.MIN_VALUE;
        return a44.n(this.owner, this);
    }
}
