package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Media3's MediaController of a session service: once connected it drives the
 * session's player in-process; released, it is disconnected.
 */
public final class MediaControllerSession {
    public final Context context;
    public final SessionToken token;
    public final Looper looper;
    public ControllerImpl impl;
    private LibrarySession session;

    /**
     * Hints, listener, future and legacy browser go unused here, unlike in Media3's controller.
     */
    public MediaControllerSession(Context context, SessionToken token, Bundle connectionHints, DefaultListener listener, Looper looper,
            SettableControllerFuture future, LegacyBrowserCompat legacyBrowser) {
        this.context = context;
        this.token = token;
        this.looper = looper;
        this.impl = new ControllerImpl(new Handler(looper), null);
    }

    /** Connects to the token's session service. */
    public void connect() {
        // Connects at once on the calling thread, whereas Media3 binds the service and connects
        // asynchronously.
        session = LibraryService.connect(context, token.component);
        impl = new ControllerImpl(new Handler(looper), session.player);
        impl.connected = true;
    }

    public void release() {
        impl.connected = false;
    }

    private PlayerControls player() {
        if (!impl.isConnected()) {
            throw new IllegalStateException("The controller is not connected");
        }
        return impl.delegate;
    }

    /** The item at the player's current index, or null when its playlist is empty. */
    public PlayableItem currentMediaItem() {
        TimelineBase timeline = player().getTimeline();
        if (timeline.isEmpty()) {
            return null;
        }
        return (PlayableItem) timeline.getWindow(player().getCurrentItemIndex(), new WindowInfo(), 0L).mediaItem;
    }

    public long currentPosition() {
        return player().getCurrentPosition();
    }

    public void seekTo(long positionMs) {
        player().seekToPosition(positionMs);
    }

    public int playbackState() {
        return player().getPlaybackState();
    }

    public boolean playWhenReady() {
        return player().getPlayWhenReady();
    }

    public void setMediaItem(PlayableItem item) {
        player().setItem(item);
    }

    public void prepare() {
        player().prepare();
    }

    public void setPlaybackSpeed(float speed) {
        player().setSpeed(speed);
    }

    public void play() {
        player().play();
    }

    public void pause() {
        player().pause();
    }

    public void addListener(PlayerListener listener) {
        player().addListener(listener);
    }

    public void setVolume(float volume) {
        player().setVolume(volume);
    }

    public PlaybackSettings playbackParameters() {
        return player().getPlaybackSettings();
    }

    public void setPlaybackParameters(PlaybackSettings parameters) {
        player().setPlaybackSettings(parameters);
    }

    /** Hands a custom command to the session's callback, as this app's own controller. */
    public PendingResult sendCustomCommand(CustomCommand command, Bundle args) {
        player();
        ControllerInfo self = new ControllerInfo(new android.media.session.MediaSessionManager.RemoteUserInfo(
                context.getPackageName(), android.os.Process.myPid(), android.os.Process.myUid()));
        return session.callback.onCustomCommand(session, self, command, args);
    }
}
