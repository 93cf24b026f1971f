/*
 * Declares the player command surface: playback and seeking, playlist editing, volume and device
 * volume, tracks, surfaces, listeners and state queries. SwitchableCallback drives implementations
 * through it. Its accept method maps kind codes onto the no-argument commands, and invokeWithList
 * calls setItemList. The interface itself fixes no call order. addListener and removeListener take
 * the same PlayerListener type that SwitchableCallback.invoke notifies.
 */
package unnamed;

import android.os.Bundle;
import android.view.SurfaceHolder;

import java.util.List;

public interface PlayerControls {
    void skipNext();

    void setRepeatMode(int mode);

    void removeItem(int index);

    void seekBack();

    TimelineBase getTimeline();

    void seekForward();

    int getPlaybackState();

    void skipPrevious();

    long getContentPosition();

    void setSurfaceHolder(SurfaceHolder surfaceHolder);

    void addListener(PlayerListener listener);

    void setVolume(float volume);

    int getCurrentItemIndex();

    ItemMetadata getMediaInfo();

    ItemMetadata getPlaylistInfo();

    /**
     * Takes only a list, unlike insertItems, replaceItems and setItems, which also take positions.
     */
    void addItems(List items);

    boolean isPlaying();

    void seekToDefault();

    long getBufferedPosition();

    long getSeekBackIncrement();

    int getRepeatMode();

    void setSpeed(float speed);

    Captions getCaptions();

    long getMaxSeekBackPosition();

    int getNextItemIndex();

    boolean isCurrentItemSeekable();

    VideoDimensions getVideoDimensions();

    CustomCommandSet getCustomCommands();

    void setAudioSettings(AudioSettings audioSettings, boolean handleFocus);

    Bundle getExtras();

    void setPlaylistInfo(ItemMetadata playlistInfo);

    ButtonList getButtons();

    void prepare();

    /**
     * Returns a PendingResult rather than a plain value for the command and its Bundle arguments.
     */
    PendingResult sendCustomCommand(CustomCommand command, Bundle args);

    void release();

    void clearItems();

    float getVolume();

    void pause();

    AudioSettings getAudioSettings();

    int getPreviousItemIndex();

    int getDeviceVolume();

    /**
     * Three device volume setters differ only in the second argument: a boolean here, an int of
     * flags in setDeviceVolumeWithFlags, and none in setDeviceVolumeLevel.
     */
    void setDeviceVolume(int volume, boolean withFlags);

    DeviceInfo getDeviceInfo();

    void increaseVolume();

    void play();

    void increaseVolumeBy(int flags);

    boolean isLoading();

    void moveItem(int from, int to);

    int getBufferedPercentage();

    void setShuffleEnabled(boolean enabled);

    void clearSurface();

    void decreaseVolumeBy(int flags);

    int getAdGroupIndex();

    void removeListener(PlayerListener listener);

    PlaybackSettings getPlaybackSettings();

    int getCurrentPeriodIndex();

    void setPlaybackSettings(PlaybackSettings settings);

    void addItem(PlayableItem item);

    long getDuration();

    /**
     * Carries a start index and a start position in milliseconds along with the list, whereas
     * setItemList takes the list alone.
     */
    void setItems(List items, int startIndex, long startPositionMs);

    void decreaseVolume();

    PlaybackError getPlaybackError();

    void removeItems(int fromIndex, int toIndex);

    int getAdIndexInGroup();

    /**
     * Takes a range given by fromIndex and toIndex plus the newIndex to place it at, unlike
     * moveItem's single from and to.
     */
    void moveItems(int fromIndex, int toIndex, int newIndex);

    void setPlayWhenReady(boolean playWhenReady);

    int getSuppressionReason();

    boolean isAdPlaying();

    void replaceItems(int fromIndex, int toIndex, List items);

    void seekToItem(int index);

    void setItemList(List items);

    long getCurrentPosition();

    void setTrackPreferences(TrackPreferences preferences);

    long getTotalBufferedDuration();

    Tracks getTrackGroups();

    long getContentDuration();

    boolean getShuffleEnabled();

    long getContentBufferedPosition();

    void insertItem(int index, PlayableItem item);

    void seekTo(int index, long positionMs);

    void setDeviceVolumeLevel(int volume);

    void insertItems(int index, List items);

    void seekToStart();

    void stop();

    CommandSet getAvailableCommands();

    void setItem(PlayableItem item);

    void mute();

    void seekToEnd();

    void setItemWithPosition(PlayableItem item, long startPositionMs);

    boolean getPlayWhenReady();

    long getSeekForwardIncrement();

    TrackPreferences getTrackPreferences();

    boolean isDeviceMuted();

    /**
     * Takes only a millisecond position; seekTo adds an item index, and seekToItem takes only the
     * index.
     */
    void seekToPosition(long positionMs);

    void unmute();

    long getCurrentLiveOffset();

    void setDeviceMuted(boolean muted);

    void setDeviceVolumeWithFlags(int volume, int flags);
}
