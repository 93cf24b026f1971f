/*
 * Suspension frame for ResultHost.handle, with fields for an argument, a subscriber and a result.
 * On resumption it stores the result, sets the sign bit of resultFlags, and calls handle again
 * with null and this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object savedArg;
    public Subscriber savedOwner;
    public Object savedValue;
    public final ResultHost owner;
    public int resultFlags;

    public ResultContinuation(ResultHost owner2, ContinuationImpl $completion) {
        super($completion);
        this.owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.savedValue = $result;
        this.resultFlags |= Integer.MIN_VALUE;
        return owner.handle(null, this);
    }
}
