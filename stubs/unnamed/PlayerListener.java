package unnamed;

/** Stand-in for Media3's Player.Listener: what a player tells of its changes. */
public interface PlayerListener {
    default void onTimelineChanged(TimelineBase timeline, int reason) {
    }

    default void onMediaItemTransition(PlayableItem item, int reason) {
    }

    default void onPlaybackStateChanged(int playbackState) {
    }

    default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    default void onRepeatModeChanged(int repeatMode) {
    }

    default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    /**
     * Media3's Player.Listener passes Player.PositionInfo objects for the old and new positions,
     * while this stub passes bare millisecond positions.
     */
    default void onPositionDiscontinuity(long oldPositionMs, long newPositionMs, int reason) {
    }

    default void onPlaybackParametersChanged(PlaybackSettings playbackParameters) {
    }

    default void onVolumeChanged(float volume) {
    }

    default void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    default void onPlaylistMetadataChanged(ItemMetadata metadata) {
    }

    /** The shown captions were cleared. */
    default void onCleared() {
    }
}
