/*
 * A resumption frame for SuspendOperations.runOperation, holding its intermediate values between
 * suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public OperationSource stateA;
    public OperationSink stateB;
    public OperationScope stateC;
    public Object result;
    public int label;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object invoke_object) {
        this.result = invoke_object;
        // Setting the top bit marks label while keeping its low bits. runOperation gets null
        // arguments plus this frame, so it works from the fields saved here.
        this.label |= Integer.MIN_VALUE;
        return SuspendOperations.runOperation(null, null, null, this);
    }
}
