package voice.core.playback.session;

import unnamed.ControllerInfo;
import unnamed.HandlerFactory;
import unnamed.LibraryCallback;
import unnamed.LibraryService;
import unnamed.LibrarySession;
import unnamed.SimplePlayer;
import unnamed.ViewHostImpl;

/** The program's media library service: it owns the player and the session that controllers connect to. */
public class PlaybackService extends LibraryService {
    /** Media3's defaults for the seek-back and seek-forward steps. */
    private static final long SEEK_BACK_MILLIS = 5_000L;
    private static final long SEEK_FORWARD_MILLIS = 15_000L;
    private SimplePlayer player;
    private LibrarySession session;
    /** Pauses the player when the audio output becomes noisy, as when headphones are unplugged. */
    private ViewHostImpl becomingNoisy;

    @Override
    public void onCreate() {
        super.onCreate();
        player = new SimplePlayer(SEEK_BACK_MILLIS, SEEK_FORWARD_MILLIS);
        session = new LibrarySession(new LibraryCallback() {
        }, player);
        becomingNoisy = new ViewHostImpl(this, getMainLooper(), getMainLooper(), player::pause, HandlerFactory.INSTANCE);
        becomingNoisy.setCanceled(true);
    }

    @Override
    public LibrarySession onGetSession(ControllerInfo controller) {
        return session;
    }

    @Override
    public void onDestroy() {
        becomingNoisy.setCanceled(false);
        player.release();
        super.onDestroy();
    }
}
