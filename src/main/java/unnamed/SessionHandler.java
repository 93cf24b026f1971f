package unnamed;

import android.os.Looper;

/**
 * Default methods do nothing, or return y31.e, so implementers need only prepare, getCapability
 * and createSession.
 */
public interface SessionHandler {

    x31 DEFAULT_INSTANCE = new x31();

    void prepare(Looper looper, xk3 handle);

    default void release() {
    }

    int getCapability(Format2 format);

    s31 createSession(v31 eventDispatcher, Format2 format);

    default y31 acquireSession(v31 eventDispatcher, Format2 format) {
        return y31.e;
    }

    default void reset() {
    }
}
