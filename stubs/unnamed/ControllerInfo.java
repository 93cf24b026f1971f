package unnamed;

import android.media.session.MediaSessionManager;

/** Stand-in for MediaSessionManager.RemoteUserInfo as the compat session hands it on: who controls it. */
public final class ControllerInfo {
    public final MediaSessionManager.RemoteUserInfo info;

    public ControllerInfo(MediaSessionManager.RemoteUserInfo info) {
        this.info = info;
    }
}
