package unnamed;

import java.util.concurrent.Future;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the completion handler (kind 6) that cancels the future when its deferred is cancelled. */
public final class CancelFutureHandler implements Function1<Throwable, Unit> {
    public final int kind;
    private final Future<?> future;

    public CancelFutureHandler(int kind, Future<?> future) {
        this.kind = kind;
        this.future = future;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (cause instanceof java.util.concurrent.CancellationException) {
            future.cancel(false);
        }
        return Unit.INSTANCE;
    }
}
