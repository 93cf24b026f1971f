package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/** Stand-in for the shake listener (kind 4) that resumes a waiting coroutine on the first shake. */
public final class IndexedCallback {
    private final CancellableContinuation<Object> continuation;
    public final int kind;

    public IndexedCallback(CancellableContinuation continuation, int kind) {
        this.continuation = continuation;
        this.kind = kind;
    }

    public void onShake() {
        if (continuation.isActive()) {
            continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
