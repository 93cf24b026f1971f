package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.RemoteCallbackList;

/** Stand-in for MediaSessionCompat's implementation: the platform session, its callback, state and controllers. */
public final class SessionImpl {
    public final Object lock = new Object();
    public final MediaSession session;
    public final RemoteCallbackList<ControllerCallback> controllerCallbacks = new RemoteCallbackList<>();
    public SessionCallback callback;
    public PlaybackInfo playbackState;

    public SessionImpl(Context context, String tag) {
        this.session = new MediaSession(context, tag);
    }
}
