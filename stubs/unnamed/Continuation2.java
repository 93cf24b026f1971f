package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stand-in name: kotlin's ContinuationImpl, the base of a suspend function's frame. Subclasses
 * implement invokeSuspend, which re-enters the suspend function with the frame.
 */
public abstract class Continuation2 extends ContinuationImpl {
    public Continuation2(Continuation completion) {
        super(completion);
    }
}
