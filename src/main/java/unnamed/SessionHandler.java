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

    int getCapability(Format format);

    DrmSession createSession(DrmEventDispatcher eventDispatcher, Format format);

    default DrmSessionReference acquireSession(DrmEventDispatcher eventDispatcher, Format format) {
        return DrmSessionReference.EMPTY;
    }

    default void reset() {
    }
}
