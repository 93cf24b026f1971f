package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the cancellation handler (kind 5) that stops the shake listener's sensor. */
public final class IndexedHandler implements Function1<Throwable, Unit> {
    public final int kind;
    private final AccelerometerListener listener;

    public IndexedHandler(int kind, AccelerometerListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public Unit invoke(Throwable cause) {
        listener.stop();
        return Unit.INSTANCE;
    }
}
