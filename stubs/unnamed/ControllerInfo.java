package unnamed;

import android.media.session.MediaSessionManager;

/** Stand-in for Media3's MediaSession.ControllerInfo: who controls the session, as the compat session's RemoteUserInfo hands it on. */
public final class ControllerInfo {
    public final MediaSessionManager.RemoteUserInfo info;

    public ControllerInfo(MediaSessionManager.RemoteUserInfo info) {
        this.info = info;
    }
}
