/*
 * Suspension frame for LoopHost.advance, with fields for a saved time and value. On resumption it
 * stores the result, sets the sign bit of resultFlags, and calls advance again with 0L and this
 * frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoopContinuation extends ContinuationImpl {
    public long savedTime;
    public Object savedValue;
    public final LoopHost owner;
    public int resultFlags;

    public LoopContinuation(LoopHost owner2, ContinuationImpl $completion) {
        super($completion);
        this.owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.savedValue = $result;
        this.resultFlags |= Integer.MIN_VALUE;
        return owner.advance(0L, this);
    }
}
