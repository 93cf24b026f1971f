package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;
import java.util.Collections;
import java.util.List;

/** Stand-in for PlaybackStateCompat: the session's playback state, and the platform state once built from it. */
public final class PlaybackInfo {
    public final int state;
    public final long position;
    public final float speed;
    public final long updateTime;
    public final long bufferedPosition;
    public final long actions;
    public final CharSequence errorMessage;
    public final List<CustomActionInfo> customActions;
    public final long activeItemId;
    public final Bundle extras;
    public PlaybackState platformState;

    public PlaybackInfo(int state, long position, float speed, long updateTime, long bufferedPosition, long actions, CharSequence errorMessage,
            List<CustomActionInfo> customActions, long activeItemId, Bundle extras) {
        this.state = state;
        this.position = position;
        this.speed = speed;
        this.updateTime = updateTime;
        this.bufferedPosition = bufferedPosition;
        this.actions = actions;
        this.errorMessage = errorMessage;
        this.customActions = customActions != null ? customActions : Collections.emptyList();
        this.activeItemId = activeItemId;
        this.extras = extras;
    }
}
