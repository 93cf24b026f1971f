package unnamed;

import android.media.session.MediaSession;
import android.os.Handler;
import java.lang.ref.WeakReference;

/** Stand-in for MediaSessionCompat.Callback: the platform callback it answers through, and its session and handler. */
public class SessionCallback {
    public final Object lock = new Object();
    public final MediaSession.Callback platformCallback = new MediaSession.Callback() {
    };
    public WeakReference<SessionImpl> sessionRef;
    public Handler handler;
}
