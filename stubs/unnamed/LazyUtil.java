package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stand-in for a coroutine helper: suspendStep suspends until the flow's first value; and kotlin's
 * lazy, as AddContent calls it.
 */
public final class LazyUtil {
    private LazyUtil() {
    }

    /** kotlin's lazy(mode, initializer). */
    public static LazyValue lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return new LazyValue(LazyKt.lazy(mode, initializer));
    }

    public static Object suspendStep(FlowSource flow, Continuation continuation) {
        SuspendStepContinuation frame;
        if (continuation instanceof SuspendStepContinuation && (((SuspendStepContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendStepContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendStepContinuation(continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                frame.flow = flow;
                frame.label = 1;
                return FlowKt.first(flow, frame);
            case 1:
                ResultUtils.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
