package unnamed;

import android.os.Looper;

/**
 * Stand-in name: Media3's DrmSessionManager for playback without DRM: no format needs a session,
 * and none is made. Audiobooks carry no DRM.
 */
public final class x31 implements SessionHandler {
    @Override
    public void prepare(Looper looper, xk3 playerId) {
    }

    @Override
    public int getCapability(Format2 format) {
        return 0;
    }

    @Override
    public s31 createSession(v31 eventDispatcher, Format2 format) {
        return null;
    }
}
