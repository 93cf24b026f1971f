package voice.core.playback.session;

import unnamed.ControllerInfo;
import unnamed.LibraryCallback;
import unnamed.LibraryService;
import unnamed.LibrarySession;
import unnamed.SimplePlayer;

/** The program's media library service: it owns the player and the session that controllers connect to. */
public class PlaybackService extends LibraryService {
    /** Media3's defaults for the seek-back and seek-forward steps. */
    private static final long SEEK_BACK_MILLIS = 5_000L;
    private static final long SEEK_FORWARD_MILLIS = 15_000L;
    private SimplePlayer player;
    private LibrarySession session;

    @Override
    public void onCreate() {
        super.onCreate();
        player = new SimplePlayer(SEEK_BACK_MILLIS, SEEK_FORWARD_MILLIS);
        session = new LibrarySession(new LibraryCallback() {
        }, player);
    }

    @Override
    public LibrarySession onGetSession(ControllerInfo controller) {
        return session;
    }

    @Override
    public void onDestroy() {
        player.release();
        super.onDestroy();
    }
}
