package unnamed;

import android.os.Looper;

/**
 * Stand-in for Media3's DrmSessionManager.DRM_UNSUPPORTED, the manager for playback without DRM:
 * no format needs a session, and none is made. Audiobooks carry no DRM.
 */
public final class UnsupportedDrmSessionManager implements SessionHandler {
    @Override
    public void prepare(Looper looper, PlayerId playerId) {
    }

    @Override
    public int getCapability(Format format) {
        return 0;
    }

    @Override
    public DrmSession createSession(DrmEventDispatcher eventDispatcher, Format format) {
        return null;
    }
}
