/*
 * Immutable snapshot of a book player screen: chapter, title, cover, sleep timer, playback
 * position, playing and skip-silence flags, and the chapter list with the current index. The
 * constructor stores every argument and then rejects a duration that is not positive, so any
 * instance that gets built has a positive duration. equals, hashCode and toString each cover all
 * fourteen fields. The two long time values go through DurationValue's static helpers, not plain
 * long handling.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BookPlayViewState {
    public final String chapterName;
    public final boolean showPreviousNextButtons;
    public final String title;
    public final boolean sleepTimerActive;
    /**
     * May be null. equals compares it with Intrinsics.areEqual, and hashCode uses 0 for null or
     * else the hash of its rawValue.
     */
    public final DurationValue sleepTimerRemaining;
    public final int sleepEpisodeRemainingCount;
    /**
     * playedTime and duration are raw longs that this class only reads through DurationValue's
     * static compare, equals and format.
     */
    public final long playedTime;
    public final long duration;
    public final boolean playing;
    public final String cover;
    public final boolean skipSilence;
    /**
     * Untyped list compared by its own equals; equals accepts null here, and hashCode passes it to
     * HashUtils.step.
     */
    public final List chapters;
    public final int currentChapterIndex;
    public final boolean timerActive;

    public BookPlayViewState(String chapterName, boolean showPreviousNextButtons, String title,
            boolean sleepTimerActive, DurationValue sleepTimerRemaining, int sleepEpisodeRemainingCount, long playedTime,
            long duration, boolean playing, String cover, boolean skipSilence, List chapters,
            int currentChapterIndex, boolean timerActive) {
        this.chapterName = chapterName;
        this.showPreviousNextButtons = showPreviousNextButtons;
        this.title = title;
        this.sleepTimerActive = sleepTimerActive;
        this.sleepTimerRemaining = sleepTimerRemaining;
        this.sleepEpisodeRemainingCount = sleepEpisodeRemainingCount;
        this.playedTime = playedTime;
        this.duration = duration;
        this.playing = playing;
        this.cover = cover;
        this.skipSilence = skipSilence;
        this.chapters = chapters;
        this.currentChapterIndex = currentChapterIndex;
        this.timerActive = timerActive;
        // The check runs only after every field is set, and this is passed to the error helper
        // with the message. A duration whose DurationValue.compare against 0L gives zero or less,
        // such as 0L itself, is rejected. If the helper returned, throw null would still end
        // construction with a NullPointerException.
        if (DurationValue.compare(duration, 0L) <= 0) {
            Errors.throwIllegalArgumentFor(this, "Duration must be positive in ");
            // Errors.throwIllegalArgumentFor is expected to throw, so this throw is never reached.
            throw null;
        }
    }

    /**
     * Compares every field. Time fields go through DurationValue.equals and the other objects go through Intrinsics.areEqual,
     * which also covers nulls.
     */
    @Override
    public final boolean equals(Object o) {
        // Same reference is equal at once, without any field checks.
        if (this == o) {
            return true;
        }
        if (!(o instanceof BookPlayViewState)) {
            return false;
        }
        BookPlayViewState other = (BookPlayViewState) o;
        // Fields are checked in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(chapterName, other.chapterName)) {
            return false;
        }
        if (showPreviousNextButtons != other.showPreviousNextButtons) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (sleepTimerActive != other.sleepTimerActive) {
            return false;
        }
        if (!Intrinsics.areEqual(sleepTimerRemaining, other.sleepTimerRemaining)) {
            return false;
        }
        if (sleepEpisodeRemainingCount != other.sleepEpisodeRemainingCount) {
            return false;
        }
        if (!DurationValue.equals(playedTime, other.playedTime)) {
            return false;
        }
        if (!DurationValue.equals(duration, other.duration)) {
            return false;
        }
        if (playing != other.playing) {
            return false;
        }
        if (!Intrinsics.areEqual(cover, other.cover)) {
            return false;
        }
        if (skipSilence != other.skipSilence) {
            return false;
        }
        if (!Intrinsics.areEqual(chapters, other.chapters)) {
            return false;
        }
        if (currentChapterIndex != other.currentChapterIndex) {
            return false;
        }
        return timerActive == other.timerActive;
    }

    @Override
    public final int hashCode() {
        String chapterName = this.chapterName;
        // Starts from the chapterName hash, with 0 for null, times 31. Each HashUtils.step then
        // folds in the next field with multiplier 31: showPreviousNextButtons, title,
        // sleepTimerActive.
        int hash = HashUtils.step(HashUtils.step(HashUtils.step((chapterName == null ? 0 : chapterName.hashCode()) * 31, 31,
                this.showPreviousNextButtons), 31, this.title), 31, sleepTimerActive);
        DurationValue sleepTimerRemaining = this.sleepTimerRemaining;
        // Hashes only the raw value of the remaining time.
        int hash2 = (hash + (sleepTimerRemaining == null ? 0 : Long.hashCode(sleepTimerRemaining.rawValue))) * 31;
        // The int count is folded in through HashUtils.mix rather than step.
        int hash3 = HashUtils.mix(sleepEpisodeRemainingCount, hash2, 31);
        int hash4 = HashUtils.step(HashUtils.step(HashUtils.step(hash3, 31, playedTime), 31, duration), 31, this.playing);
        String cover = this.cover;
        int hash5 = HashUtils.step(HashUtils.step((hash4 + (cover != null ? cover.hashCode() : 0)) * 31, 31, skipSilence), 31,
                chapters);
        int hash6 = HashUtils.mix(currentChapterIndex, hash5, 31);
        // timerActive is added last with no further multiplication by 31.
        return Boolean.hashCode(timerActive) + hash6;
    }

    /**
     * Times are formatted through DurationValue.format, not printed as raw longs.
     */
    @Override
    public final String toString() {
        // Both times are formatted first, so the output shows DurationValue.format text, not raw
        // numbers.
        String playedTimeText = DurationValue.format(playedTime);
        String durationText = DurationValue.format(duration);
        StringBuilder builder = new StringBuilder("BookPlayViewState(chapterName=");
        builder.append(chapterName);
        builder.append(", showPreviousNextButtons=");
        builder.append(showPreviousNextButtons);
        builder.append(", title=");
        builder.append(title);
        builder.append(", sleepTimerActive=");
        builder.append(sleepTimerActive);
        builder.append(", sleepTimerRemaining=");
        builder.append(sleepTimerRemaining);
        builder.append(", sleepEpisodeRemainingCount=");
        builder.append(sleepEpisodeRemainingCount);
        builder.append(", playedTime=");
        builder.append(playedTimeText).append(", duration=").append(durationText).append(", playing=");
        // Output has the form BookPlayViewState(chapterName=..., ..., timerActive=...), with
        // fields in declaration order.
        return builder.append(playing).append(", cover=").append(cover).append(", skipSilence=").append(skipSilence)
                .append(", chapters=").append(chapters).append(", currentChapterIndex=").append(currentChapterIndex)
                .append(", timerActive=").append(timerActive).append(")").toString();
    }
}
