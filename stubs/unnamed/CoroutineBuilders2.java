package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Stand-in name: kotlinx.coroutines' builders, as compiled code calls them. */
public final class CoroutineBuilders2 {
    private CoroutineBuilders2() {
    }

    /** launch with its defaults: the mask's bits say which of context and start were left out. */
    public static Job launch(Object scope, CoroutineContext context, Object block, int defaults) {
        return BuildersKt.launch((CoroutineScope) scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, asFunction(block));
    }

    /** launch of an entry's task: the job as the entry keeps it. */
    public static PendingJob launch(CoroutineScope scope, CoroutineContext context, EntryTask block, int defaults) {
        return new PendingJob(launch((Object) scope, context, (Object) block, defaults));
    }

    /** launch with the given context and start mode. */
    public static Job launchWithStart(Object scope, CoroutineContext context, CoroutineStart start, Object block) {
        return BuildersKt.launch((CoroutineScope) scope, context, start, asFunction(block));
    }

    /** runBlocking: blocks the calling thread until the block, run in the given context, is over. */
    public static Object runBlocking(CoroutineContext context, Object block) {
        try {
            return blockOn(context, block);
        } catch (InterruptedException interrupted) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(interrupted);
        }
    }

    public static Object blockOn(CoroutineContext context, Object block) throws InterruptedException {
        return BuildersKt.runBlocking(context, asFunction(block));
    }

    /** A store of a set of uris under the name, empty at first (the audiobook folders' stores). */
    public static TimerDelegate namedStore(StoreFactory factory, String name) {
        return factory.create(kotlinx.serialization.builtins.BuiltinSerializersKt.SetSerializer(UriSerializer.INSTANCE),
                java.util.Collections.emptySet(), name, StoreDefaults.EMPTY);
    }

    /** A suspend lambda as the Function2 that the builders take, starting it as kotlin's would. */
    public static Function2 asFunction(Object block) {
        if (block instanceof Function2) {
            return (Function2) block;
        }
        SuspendLambda lambda = (SuspendLambda) block;
        return (receiver, completion) -> ((SuspendLambda) lambda.create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    /** Whether hit testing may go on into a node's children: unless its semantics clear them. */
    public static boolean hasFlag(LayoutConfig semantics) {
        return semantics == null || !semantics.clearingSemantics;
    }

    /** kotlin's CoroutineContext.plus. */
    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
