package unnamed;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Media3's ExoPlayer, a device that is not rebuilt: it keeps its playlist, position
 * (moving with the clock while it plays, at its speed), speed, volume, repeat and shuffle modes and
 * state, and tells its listeners. It decodes nothing and plays no sound, so item durations are
 * unknown and an item plays until it is moved on. A new item on a player that is not idle loads
 * (buffering, so not playing) until the main looper's next turn, as Media3's masking tells it.
 */
public final class SimplePlayer implements PlayerControls {
    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;
    public static final long TIME_UNSET = -9223372036854775807L;
    /** Media3's default: a seek to previous within this time of the start goes to the previous item. */
    public static final long MAX_SEEK_TO_PREVIOUS_MS = 3000L;
    private static final int COMMAND_COUNT = 35;

    private final List<PlayableItem> items = new ArrayList<>();
    private final CopyOnWriteArrayList<PlayerListener> listeners = new CopyOnWriteArrayList<>();
    private final long seekBackIncrementMs;
    private final long seekForwardIncrementMs;
    private int currentIndex;
    private long basePositionMs;
    private long baseRealtimeMs;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private boolean isPlaying;
    private int repeatMode;
    private boolean shuffleEnabled;
    private PlaybackSettings playbackSettings = PlaybackSettings.DEFAULT;
    private float volume = 1f;
    private boolean skipSilenceEnabled;
    private float gain;
    private int deviceVolume;
    private boolean deviceMuted;
    private AudioSettings audioSettings = new AudioSettings();
    private TrackPreferences trackPreferences = TrackPreferences.DEFAULT;
    private ItemMetadata playlistInfo = ItemMetadata.EMPTY;

    public SimplePlayer(long seekBackIncrementMs, long seekForwardIncrementMs) {
        this.seekBackIncrementMs = seekBackIncrementMs;
        this.seekForwardIncrementMs = seekForwardIncrementMs;
    }

    // The clock.

    @Override
    public long getCurrentPosition() {
        if (!isPlaying) {
            return basePositionMs;
        }
        long elapsed = SystemClock.elapsedRealtime() - baseRealtimeMs;
        // Rounded, as a speed such as 0.7 is a float a little below it; held at Long.MAX_VALUE (a place at an untold end) rather than wrap.
        long moved = Math.round(elapsed * (double) playbackSettings.speed);
        return moved > Long.MAX_VALUE - basePositionMs ? Long.MAX_VALUE : basePositionMs + moved;
    }

    /** Fixes the position at now, so that a change of speed or state moves on from here. */
    private void rebase() {
        basePositionMs = getCurrentPosition();
        baseRealtimeMs = SystemClock.elapsedRealtime();
    }

    private void updatePlaying() {
        rebase();
        boolean playing = playWhenReady && playbackState == STATE_READY;
        if (playing != isPlaying) {
            isPlaying = playing;
            for (PlayerListener listener : listeners) {
                listener.onIsPlayingChanged(playing);
            }
        }
    }

    private void setPlaybackState(int state) {
        if (state == playbackState) {
            return;
        }
        rebase();
        playbackState = state;
        for (PlayerListener listener : listeners) {
            listener.onPlaybackStateChanged(state);
        }
        updatePlaying();
    }

    // The playlist.

    @Override
    public TimelineBase getTimeline() {
        Object[] windows = new Object[items.size()];
        Object[] periods = new Object[items.size()];
        int[] order = new int[items.size()];
        for (int index = 0; index < items.size(); index++) {
            windows[index] = new WindowInfo().set(WindowInfo.placeholderUid, items.get(index), TIME_UNSET, TIME_UNSET, TIME_UNSET, true, false,
                    null, 0L, TIME_UNSET, index, index, 0L);
            PeriodInfo period = new PeriodInfo();
            period.set(index, index, index, TIME_UNSET, 0L, AdPlaybackState.NONE, false);
            periods[index] = period;
            order[index] = index;
        }
        // The stand-in's shuffled order is the playlist backwards.
        if (shuffleEnabled) {
            for (int index = 0; index < order.length; index++) {
                order[index] = order.length - 1 - index;
            }
        }
        return new ShuffledTimeline(new FrozenArrayList(windows), new FrozenArrayList(periods), order);
    }

    private void playlistChanged(int newIndex, long positionMs, boolean transition) {
        currentIndex = items.isEmpty() ? 0 : Math.max(0, Math.min(newIndex, items.size() - 1));
        basePositionMs = Math.max(0L, positionMs);
        baseRealtimeMs = SystemClock.elapsedRealtime();
        TimelineBase timeline = getTimeline();
        for (PlayerListener listener : listeners) {
            listener.onTimelineChanged(timeline, 0);
            if (transition) {
                listener.onMediaItemTransition(items.isEmpty() ? null : items.get(currentIndex), 3);
            }
        }
        if (playbackState != STATE_IDLE && transition && !items.isEmpty()) {
            setPlaybackState(STATE_BUFFERING);
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                if (playbackState == STATE_BUFFERING) setPlaybackState(STATE_READY);
            });
        } else if (playbackState != STATE_IDLE) {
            setPlaybackState(items.isEmpty() ? STATE_ENDED : STATE_READY);
        }
    }

    @Override
    public void setItems(List items, int startIndex, long startPositionMs) {
        this.items.clear();
        for (Object item : items) {
            this.items.add((PlayableItem) item);
        }
        playlistChanged(startIndex, startPositionMs == TIME_UNSET ? 0L : startPositionMs, true);
    }

    @Override
    public void setItemList(List items) {
        setItems(items, 0, 0L);
    }

    @Override
    public void setItem(PlayableItem item) {
        setItems(Collections.singletonList(item), 0, 0L);
    }

    @Override
    public void setItemWithPosition(PlayableItem item, long startPositionMs) {
        setItems(Collections.singletonList(item), 0, startPositionMs);
    }

    @Override
    public void addItem(PlayableItem item) {
        insertItems(items.size(), Collections.singletonList(item));
    }

    @Override
    public void addItems(List items) {
        insertItems(this.items.size(), items);
    }

    @Override
    public void insertItem(int index, PlayableItem item) {
        insertItems(index, Collections.singletonList(item));
    }

    @Override
    public void insertItems(int index, List items) {
        boolean wasEmpty = this.items.isEmpty();
        int at = Math.min(index, this.items.size());
        for (Object item : items) {
            this.items.add(at++, (PlayableItem) item);
        }
        int shift = !wasEmpty && index <= currentIndex ? items.size() : 0;
        playlistChanged(currentIndex + shift, getCurrentPosition(), wasEmpty);
    }

    @Override
    public void removeItem(int index) {
        removeItems(index, index + 1);
    }

    @Override
    public void removeItems(int fromIndex, int toIndex) {
        int to = Math.min(toIndex, items.size());
        if (fromIndex >= to) {
            return;
        }
        boolean removesCurrent = currentIndex >= fromIndex && currentIndex < to;
        items.subList(fromIndex, to).clear();
        int newIndex = currentIndex >= to ? currentIndex - (to - fromIndex) : removesCurrent ? fromIndex : currentIndex;
        playlistChanged(newIndex, removesCurrent ? 0L : getCurrentPosition(), removesCurrent);
    }

    @Override
    public void clearItems() {
        removeItems(0, items.size());
    }

    @Override
    public void moveItem(int from, int to) {
        moveItems(from, from + 1, to);
    }

    @Override
    public void moveItems(int fromIndex, int toIndex, int newIndex) {
        PlayableItem current = items.isEmpty() ? null : items.get(currentIndex);
        List<PlayableItem> moved = new ArrayList<>(items.subList(fromIndex, toIndex));
        items.subList(fromIndex, toIndex).clear();
        items.addAll(Math.min(newIndex, items.size()), moved);
        playlistChanged(current == null ? 0 : items.indexOf(current), getCurrentPosition(), false);
    }

    @Override
    public void replaceItems(int fromIndex, int toIndex, List items) {
        removeItems(fromIndex, toIndex);
        insertItems(fromIndex, items);
    }

    @Override
    public int getCurrentItemIndex() {
        return currentIndex;
    }

    @Override
    public int getCurrentPeriodIndex() {
        return currentIndex;
    }

    @Override
    public int getNextItemIndex() {
        return items.isEmpty() ? -1 : getTimeline().getNextWindowIndex(currentIndex, repeatMode == 1 ? 0 : repeatMode, shuffleEnabled);
    }

    @Override
    public int getPreviousItemIndex() {
        return items.isEmpty() ? -1 : getTimeline().getPreviousWindowIndex(currentIndex, repeatMode == 1 ? 0 : repeatMode, shuffleEnabled);
    }

    // Seeking.

    @Override
    public void seekTo(int index, long positionMs) {
        if (index < 0 || (index >= items.size() && !items.isEmpty())) {
            return;
        }
        long oldPosition = getCurrentPosition();
        boolean transition = index != currentIndex;
        currentIndex = index;
        basePositionMs = Math.max(0L, positionMs == TIME_UNSET ? 0L : positionMs);
        baseRealtimeMs = SystemClock.elapsedRealtime();
        for (PlayerListener listener : listeners) {
            if (transition) {
                listener.onMediaItemTransition(items.get(index), 2);
            }
            listener.onPositionDiscontinuity(oldPosition, basePositionMs, 1);
        }
        // A seek leaves a ready player ready and takes an ended one straight to ready, where
        // ExoPlayer enters buffering after any seek while it is not idle.
        if (playbackState == STATE_ENDED) {
            setPlaybackState(STATE_READY);
        }
    }

    @Override
    public void seekToPosition(long positionMs) {
        seekTo(currentIndex, positionMs);
    }

    @Override
    public void seekToItem(int index) {
        seekTo(index, 0L);
    }

    @Override
    public void seekToDefault() {
        seekTo(currentIndex, 0L);
    }

    @Override
    public void seekBack() {
        seekToPosition(Math.max(0L, getCurrentPosition() - seekBackIncrementMs));
    }

    @Override
    public void seekForward() {
        seekToPosition(getCurrentPosition() + seekForwardIncrementMs);
    }

    @Override
    public void skipPrevious() {
        int previous = getPreviousItemIndex();
        if (previous != -1 && getCurrentPosition() <= MAX_SEEK_TO_PREVIOUS_MS) {
            seekTo(previous, 0L);
        } else {
            seekToPosition(0L);
        }
    }

    @Override
    public void skipNext() {
        int next = getNextItemIndex();
        if (next != -1) {
            seekTo(next, 0L);
        }
    }

    @Override
    public void seekToStart() {
        seekToPosition(0L);
    }

    @Override
    public void seekToEnd() {
        setPlaybackState(STATE_ENDED);
    }

    @Override
    public long getSeekBackIncrement() {
        return seekBackIncrementMs;
    }

    @Override
    public long getSeekForwardIncrement() {
        return seekForwardIncrementMs;
    }

    @Override
    public long getMaxSeekBackPosition() {
        return MAX_SEEK_TO_PREVIOUS_MS;
    }

    // Playing.

    @Override
    public void prepare() {
        if (playbackState == STATE_IDLE) {
            // Goes straight to ready, or to ended for an empty playlist, where ExoPlayer passes
            // through buffering before it is ready.
            setPlaybackState(items.isEmpty() ? STATE_ENDED : STATE_READY);
        }
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        for (PlayerListener listener : listeners) {
            listener.onPlayWhenReadyChanged(playWhenReady, 1);
        }
        updatePlaying();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public boolean isPlaying() {
        return isPlaying;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void stop() {
        setPlaybackState(STATE_IDLE);
    }

    @Override
    public void release() {
        stop();
        listeners.clear();
    }

    @Override
    public boolean isLoading() {
        // Always false, as nothing loads, where ExoPlayer reports true while it loads media.
        return false;
    }

    @Override
    public int getSuppressionReason() {
        return 0;
    }

    @Override
    public PlaybackError getPlaybackError() {
        return null;
    }

    @Override
    public void setSpeed(float speed) {
        setPlaybackSettings(new PlaybackSettings(speed, playbackSettings.pitch));
    }

    @Override
    public void setPlaybackSettings(PlaybackSettings settings) {
        if (settings.equals(playbackSettings)) {
            return;
        }
        rebase();
        playbackSettings = settings;
        for (PlayerListener listener : listeners) {
            listener.onPlaybackParametersChanged(settings);
        }
    }

    @Override
    public PlaybackSettings getPlaybackSettings() {
        return playbackSettings;
    }

    @Override
    public void setRepeatMode(int mode) {
        if (repeatMode != mode) {
            repeatMode = mode;
            for (PlayerListener listener : listeners) {
                listener.onRepeatModeChanged(mode);
            }
        }
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public void setShuffleEnabled(boolean enabled) {
        if (shuffleEnabled != enabled) {
            shuffleEnabled = enabled;
            for (PlayerListener listener : listeners) {
                listener.onShuffleModeEnabledChanged(enabled);
            }
        }
    }

    @Override
    public boolean getShuffleEnabled() {
        return shuffleEnabled;
    }

    // Positions of an item whose length is unknown.

    @Override
    public long getDuration() {
        return TIME_UNSET;
    }

    @Override
    public long getContentDuration() {
        return TIME_UNSET;
    }

    @Override
    public long getContentPosition() {
        return getCurrentPosition();
    }

    @Override
    public long getBufferedPosition() {
        // Equal to the playback position, since nothing is buffered ahead, where ExoPlayer reports
        // how far it has loaded.
        return getCurrentPosition();
    }

    @Override
    public long getContentBufferedPosition() {
        return getCurrentPosition();
    }

    @Override
    public long getTotalBufferedDuration() {
        return 0L;
    }

    @Override
    public int getBufferedPercentage() {
        return 0;
    }

    @Override
    public long getCurrentLiveOffset() {
        return TIME_UNSET;
    }

    @Override
    public boolean isCurrentItemSeekable() {
        return !items.isEmpty();
    }

    @Override
    public boolean isAdPlaying() {
        return false;
    }

    @Override
    public int getAdGroupIndex() {
        return -1;
    }

    @Override
    public int getAdIndexInGroup() {
        return -1;
    }

    // Volume.

    /** ExoPlayer's skipping of silence, which its audio processors would do. */
    public void setSkipSilenceEnabled(boolean skipSilenceEnabled) {
        // Only stored, where ExoPlayer also tells its listeners that skipping silence changed,
        // which this stub never does.
        this.skipSilenceEnabled = skipSilenceEnabled;
    }

    public boolean getSkipSilenceEnabled() {
        return skipSilenceEnabled;
    }

    /** The loudness gain in decibels that the program's audio chain adds; no audio passes, so it is only kept. */
    public void setGain(float gain) {
        this.gain = gain;
    }

    @Override
    public void setVolume(float volume) {
        float clamped = Math.max(0f, Math.min(1f, volume));
        if (clamped != this.volume) {
            this.volume = clamped;
            for (PlayerListener listener : listeners) {
                listener.onVolumeChanged(clamped);
            }
        }
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public void mute() {
        setVolume(0f);
    }

    @Override
    public void unmute() {
        setVolume(1f);
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        // A fixed local device whose minimum and maximum volume are both 0, where ExoPlayer reads
        // the range of the system audio stream.
        return new DeviceInfo(DeviceInfo.PLAYBACK_TYPE_LOCAL, 0, 0);
    }

    @Override
    public int getDeviceVolume() {
        return deviceVolume;
    }

    @Override
    public boolean isDeviceMuted() {
        return deviceMuted;
    }

    private void deviceVolumeChanged(int volume, boolean muted) {
        DeviceInfo info = getDeviceInfo();
        // With that fixed range of 0 to 0, the upper bound never applies and the floor is 0: a
        // volume of 5 stays 5, and -2 becomes 0.
        int clamped = Math.max(info.minVolume, info.maxVolume > 0 ? Math.min(volume, info.maxVolume) : volume);
        if (clamped != deviceVolume || muted != deviceMuted) {
            deviceVolume = clamped;
            deviceMuted = muted;
            for (PlayerListener listener : listeners) {
                listener.onDeviceVolumeChanged(clamped, muted);
            }
        }
    }

    @Override
    public void setDeviceVolume(int volume, boolean withFlags) {
        // The withFlags and flags arguments are ignored and no system stream volume changes, where
        // ExoPlayer sets the stream's volume through the platform audio manager.
        deviceVolumeChanged(volume, deviceMuted);
    }

    @Override
    public void setDeviceVolumeLevel(int volume) {
        deviceVolumeChanged(volume, deviceMuted);
    }

    @Override
    public void setDeviceVolumeWithFlags(int volume, int flags) {
        deviceVolumeChanged(volume, deviceMuted);
    }

    @Override
    public void increaseVolume() {
        deviceVolumeChanged(deviceVolume + 1, deviceMuted);
    }

    @Override
    public void increaseVolumeBy(int flags) {
        increaseVolume();
    }

    @Override
    public void decreaseVolume() {
        deviceVolumeChanged(deviceVolume - 1, deviceMuted);
    }

    @Override
    public void decreaseVolumeBy(int flags) {
        decreaseVolume();
    }

    @Override
    public void setDeviceMuted(boolean muted) {
        deviceVolumeChanged(deviceVolume, muted);
    }

    // What the player was given and offers.

    @Override
    public void setAudioSettings(AudioSettings audioSettings, boolean handleFocus) {
        // Only stored: handleFocus is ignored, so no audio focus is requested, and listeners are
        // not told of the new audio attributes as ExoPlayer tells them.
        this.audioSettings = audioSettings;
    }

    @Override
    public AudioSettings getAudioSettings() {
        return audioSettings;
    }

    @Override
    public void setTrackPreferences(TrackPreferences preferences) {
        // Only stored, without the listener call that ExoPlayer makes when its track selection
        // parameters change.
        trackPreferences = preferences;
    }

    @Override
    public TrackPreferences getTrackPreferences() {
        return trackPreferences;
    }

    @Override
    public Tracks getTrackGroups() {
        // Always empty, as nothing is decoded, where ExoPlayer lists the current item's tracks.
        return Tracks.EMPTY;
    }

    @Override
    public ItemMetadata getMediaInfo() {
        // Always empty, even with an item current, where ExoPlayer builds this from the current
        // item's metadata and its tracks.
        return ItemMetadata.EMPTY;
    }

    @Override
    public ItemMetadata getPlaylistInfo() {
        return playlistInfo;
    }

    @Override
    public void setPlaylistInfo(ItemMetadata playlistInfo) {
        this.playlistInfo = playlistInfo;
        for (PlayerListener listener : listeners) {
            listener.onPlaylistMetadataChanged(playlistInfo);
        }
    }

    @Override
    public CommandSet getAvailableCommands() {
        // The same fixed set whatever the playlist or state, where ExoPlayer leaves out commands
        // that cannot act now, such as moving to a next item that does not exist.
        return CommandSet.range(1, COMMAND_COUNT);
    }

    @Override
    public CustomCommandSet getCustomCommands() {
        return CustomCommandSet.EMPTY;
    }

    @Override
    public ButtonList getButtons() {
        return ButtonList.EMPTY;
    }

    /** A bare player knows no custom command: the session handles those. */
    @Override
    public PendingResult sendCustomCommand(CustomCommand command, Bundle args) {
        PendingResult result = new PendingResult();
        result.set(CommandResult.withCode(-6));
        return result;
    }

    @Override
    public Bundle getExtras() {
        return Bundle.EMPTY;
    }

    @Override
    public Captions getCaptions() {
        return Captions.EMPTY;
    }

    @Override
    public VideoDimensions getVideoDimensions() {
        return VideoDimensions.UNKNOWN;
    }

    @Override
    public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
    }

    @Override
    public void clearSurface() {
    }

    @Override
    public void addListener(PlayerListener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(PlayerListener listener) {
        listeners.remove(listener);
    }
}
