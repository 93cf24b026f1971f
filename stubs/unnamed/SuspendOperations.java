package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for a coroutine helper: runOperation runs source in scope and hands its result to sink. */
public final class SuspendOperations {
    private SuspendOperations() {
    }

    public static Object runOperation(OperationSource source, OperationSink sink, OperationScope scope, Continuation continuation) {
        SuspendContinuation frame;
        if (continuation instanceof SuspendContinuation && (((SuspendContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation(continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                frame.stateA = source;
                frame.stateB = sink;
                frame.stateC = scope;
                frame.label = 1;
                result = source.run(scope, frame);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                sink = frame.stateB;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        sink.accept(result);
        return UnitObject.INSTANCE;
    }
}
