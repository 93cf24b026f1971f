package unnamed;

import android.os.Looper;

/**
 * Default methods do nothing, or return DrmSessionReference.EMPTY, so implementers need only
 * prepare, getCapability and createSession.
 */
public interface SessionHandler {

    UnsupportedDrmSessionManager DEFAULT_INSTANCE = new UnsupportedDrmSessionManager();

    void prepare(Looper looper, PlayerId handle);

    default void release() {
    }

    int getCapability(Format2 format);

    DrmSession createSession(DrmEventDispatcher eventDispatcher, Format2 format);

    default DrmSessionReference acquireSession(DrmEventDispatcher eventDispatcher, Format2 format) {
        return DrmSessionReference.EMPTY;
    }

    default void reset() {
    }
}
