package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;
import kotlinx.coroutines.flow.internal.ChildCancelledException;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * Stand-in name: kotlinx.coroutines' builders as a state machine calls them, with its frame's
 * continuation: withContext, launch, the context's thread context elements; and the flow internals
 * that reach them from Kotlin (withContextUndispatched, ChildCancelledException), which kotlinx
 * keeps internal.
 */
public final class CoroutineCalls {
    private CoroutineCalls() {
    }

    public static Object withContext(CoroutineContext context, Object block, Object continuation) {
        return BuildersKt.withContext(context, CoroutineBuilders2.asFunction(block), (Continuation) continuation);
    }

    /**
     * launch$default as written without its start: bit 1 of the mask leaves the context out, bit
     * 2 the start; a start that is given is transformLatest's UNDISPATCHED.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Object block, int defaults) {
        CoroutineContext shown = context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart start = (defaults & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;
        return BuildersKt.launch(scope, shown, start, CoroutineBuilders2.asFunction(block));
    }

    /** threadContextElements: the count (or the single element) of the context's thread context elements. */
    public static Object threadContextElements(CoroutineContext context) {
        return ThreadContextKt.threadContextElements(context);
    }

    @SuppressWarnings("unchecked")
    static Object withContextUndispatched(CoroutineContext context, Object value, Object countOrElement, Object block, Continuation continuation) {
        return ChannelFlowKt.withContextUndispatched(context, value, countOrElement, (Function2) block, continuation);
    }

    static java.util.concurrent.CancellationException childCancelled() {
        return new ChildCancelledException();
    }
}
