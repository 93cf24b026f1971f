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

    /** PlaybackStateCompat.fromPlaybackState: the platform state's values, its custom actions and the state itself. */
    public static PlaybackInfo fromPlatform(PlaybackState state) {
        // A null state throws NullPointerException here, at getCustomActions, whereas
        // PlaybackStateCompat.fromPlaybackState returns null when given null.
        List<CustomActionInfo> customActions = new java.util.ArrayList<>();
        for (PlaybackState.CustomAction platformAction : state.getCustomActions()) {
            CustomActionInfo action = new CustomActionInfo(platformAction.getAction(), platformAction.getName(), platformAction.getIcon(),
                    platformAction.getExtras());
            action.platformAction = platformAction;
            customActions.add(action);
        }
        PlaybackInfo info = new PlaybackInfo(state.getState(), state.getPosition(), state.getPlaybackSpeed(), state.getLastPositionUpdateTime(),
                state.getBufferedPosition(), state.getActions(), state.getErrorMessage(), customActions, state.getActiveQueueItemId(),
                state.getExtras());
        info.platformState = state;
        return info;
    }
}
