package unnamed;

import android.content.Context;
import android.media.session.MediaSessionManager;
import android.os.Process;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Stand-in for Media3's MediaBrowser, in-process: connected to the token's session service at once, it asks the session's
 * callback for the library's root, an item, its children, a search and its results, sets and adds items through it (which
 * resolves them), and drives the session's player as a controller does.
 */
public final class MediaBrowser {
    private final LibrarySession session;
    private final ControllerInfo self;

    public MediaBrowser(Context context, SessionToken token) {
        session = LibraryService.connect(context, token.component);
        self = new ControllerInfo(new MediaSessionManager.RemoteUserInfo(context.getPackageName(), Process.myPid(), Process.myUid()));
    }

    public PendingResult getLibraryRoot() {
        return session.callback.onGetLibraryRoot(session, self);
    }

    public PendingResult getItem(String mediaId) {
        return session.callback.onGetItem(session, self, mediaId);
    }

    public PendingResult getChildren(String parentId, int page, int pageSize) {
        return session.callback.onGetChildren(session, self, parentId, page, pageSize);
    }

    public PendingResult search(String query) {
        return session.callback.onSearch(session, self, query);
    }

    public PendingResult getSearchResult(String query, int page, int pageSize) {
        return session.callback.onGetSearchResult(session, self, query, page, pageSize);
    }

    /** Sets the item, as the session's callback resolves it, from where the callback says. */
    public void setMediaItem(PlayableItem item) throws ExecutionException, InterruptedException {
        MediaItemsWithStartPosition set = (MediaItemsWithStartPosition) session.callback.onSetMediaItems(session, self, List.of(item), -1,
                SimplePlayer.TIME_UNSET).get();
        session.player.setItems(set.mediaItems, Math.max(set.startIndex, 0), set.startPositionMs);
    }

    public void addMediaItem(PlayableItem item) throws ExecutionException, InterruptedException {
        session.player.addItems(new ArrayList<>((List<PlayableItem>) session.callback.onAddMediaItems(session, self, List.of(item)).get()));
    }

    public void prepare() {
        session.player.prepare();
    }

    public void play() {
        session.player.play();
    }

    public boolean isPlaying() {
        return session.player.isPlaying();
    }

    /** The item at the player's current index, or null when its playlist is empty. */
    public PlayableItem currentMediaItem() {
        TimelineBase timeline = session.player.getTimeline();
        return timeline.isEmpty() ? null : (PlayableItem) timeline.getWindow(session.player.getCurrentItemIndex(), new WindowInfo(), 0L).mediaItem;
    }

    public long currentPosition() {
        return session.player.getCurrentPosition();
    }
}
