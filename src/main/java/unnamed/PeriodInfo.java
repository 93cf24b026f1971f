package unnamed;

import android.os.Bundle;
import java.util.Objects;

/**
 * Mutable period description filled by set, so one instance can be reused. equals and hashCode
 * cover every instance field.
 */
public final class PeriodInfo {
    public static final String FIELD_AD_PLAYBACK_STATE;
    public static final String FIELD_DURATION_US;
    public static final String FIELD_ID;
    public static final String FIELD_POSITION_IN_WINDOW_US;
    public static final String FIELD_WINDOW_INDEX;
    public AdPlaybackState adPlaybackState = AdPlaybackState.NONE;
    public long durationUs;
    public Object id;
    public boolean isPlaceholder;
    public long positionInWindowUs;
    public Object uid;
    public int windowIndex;

    static {
        // Base-36 strings of 0 to 4, so the keys are "0" through "4".
        FIELD_ID = Integer.toString(0, 36);
        FIELD_WINDOW_INDEX = Integer.toString(1, 36);
        FIELD_DURATION_US = Integer.toString(2, 36);
        FIELD_POSITION_IN_WINDOW_US = Integer.toString(3, 36);
        FIELD_AD_PLAYBACK_STATE = Integer.toString(4, 36);
    }

    // The names that MultiTypeAdapter reads the same keys under; isPlaceholder has a key of its
    // own after the others.
    public static final String keyWindowIndex = FIELD_WINDOW_INDEX;
    public static final String keyDuration = FIELD_DURATION_US;
    public static final String keyWindowPosition = FIELD_POSITION_IN_WINDOW_US;
    public static final String keyPlaceholder = Integer.toString(5, 36);
    public static final String keyAdState = FIELD_AD_PLAYBACK_STATE;

    /** The period as a bundle, as MultiTypeAdapter restores it; id and uid stay behind. */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(keyWindowIndex, windowIndex);
        bundle.putLong(keyDuration, durationUs);
        bundle.putLong(keyWindowPosition, positionInWindowUs);
        bundle.putBoolean(keyPlaceholder, isPlaceholder);
        if (!adPlaybackState.equals(AdPlaybackState.NONE)) {
            bundle.putBundle(keyAdState, adPlaybackState.toBundle());
        }
        return bundle;
    }

    /**
     * Returns Long.MIN_VALUE + 1 when adGroup.count is -1; otherwise adIndexInAdGroup must be a
     * valid index into durationsUs.
     */
    public final long getAdDurationUs(int adGroupIndex, int adIndexInAdGroup) {
        AdGroup adGroup = this.adPlaybackState.getAdGroup(adGroupIndex);
        return adGroup.count != -1 ? adGroup.durationsUs[adIndexInAdGroup] : -9223372036854775807L;
    }

    public final int getAdGroupIndexForPositionUs(long positionUs) {
        AdPlaybackState adPlaybackState = this.adPlaybackState;
        long durationUs = this.durationUs;
        int adGroupCount = adPlaybackState.adGroupCount;
        boolean lastGroupIsPlaceholder = true;
        int lastIndex = adGroupCount - 1;
        // lastGroupIsPlaceholder marks a trailing placeholder group timed Long.MIN_VALUE with
        // count -1; the backward search starts below it.
        if (lastIndex != adGroupCount - 1 || !adPlaybackState.getAdGroup(lastIndex).isPlaceholder || adPlaybackState.getAdGroup(lastIndex).timeUs != Long.MIN_VALUE || adPlaybackState.getAdGroup(lastIndex).count != -1) {
            lastGroupIsPlaceholder = false;
        }
        // Search backwards for the last ad group that starts at or before the position
        int adGroupIndex;
        for (adGroupIndex = lastIndex - (lastGroupIsPlaceholder ? 1 : 0); adGroupIndex >= 0 && positionUs != Long.MIN_VALUE; adGroupIndex--) {
            AdGroup adGroup = adPlaybackState.getAdGroup(adGroupIndex);
            long timeUs = adGroup.timeUs;
            // A group timed at Long.MIN_VALUE matches only when durationUs is not Long.MIN_VALUE +
            // 1 and positionUs has reached durationUs.
            if (timeUs == Long.MIN_VALUE
                    ? durationUs != -9223372036854775807L && (!adGroup.isPlaceholder || timeUs != Long.MIN_VALUE || adGroup.count != -1) && positionUs >= durationUs
                    : positionUs >= timeUs) {
                break;
            }
        }
        // A found group is returned only if its count is -1 or one of its states is 0 or 1;
        // otherwise the result is -1.
        if (adGroupIndex < 0) {
            return -1;
        }
        AdGroup adGroup = adPlaybackState.getAdGroup(adGroupIndex);
        int count = adGroup.count;
        if (count == -1) {
            return adGroupIndex;
        }
        for (int adIndex = 0; adIndex < count; adIndex++) {
            int state = adGroup.states[adIndex];
            if (state == 0 || state == 1) {
                return adGroupIndex;
            }
        }
        return -1;
    }

    public final long getAdGroupTimeUs(int adGroupIndex) {
        return this.adPlaybackState.getAdGroup(adGroupIndex).timeUs;
    }

    /**
     * Returns -1 for a position of Long.MIN_VALUE, or for one at or past durationUs when
     * durationUs is not Long.MIN_VALUE + 1. The search starts at index removedAdGroupCount.
     */
    public final int getAdGroupIndexAfterPositionUs(long positionUs) {
        AdPlaybackState adPlaybackState = this.adPlaybackState;
        long durationUs = this.durationUs;
        int adGroupCount = adPlaybackState.adGroupCount;
        if (positionUs != Long.MIN_VALUE && (durationUs == -9223372036854775807L || positionUs < durationUs)) {
            // Find the first ad group after the position that still has ads to play
            int i;
            for (i = adPlaybackState.removedAdGroupCount; i < adGroupCount; i++) {
                if (adPlaybackState.getAdGroup(i).timeUs == Long.MIN_VALUE || adPlaybackState.getAdGroup(i).timeUs > positionUs) {
                    AdGroup adGroup = adPlaybackState.getAdGroup(i);
                    int count = adGroup.count;
                    if (count == -1 || adGroup.getNextAdIndexToPlay(-1) < count) {
                        break;
                    }
                }
            }
            // A group timed after durationUs is rejected, unless durationUs is Long.MIN_VALUE + 1,
            // which applies no bound.
            if (i < adGroupCount && (durationUs == -9223372036854775807L || adPlaybackState.getAdGroup(i).timeUs <= durationUs)) {
                return i;
            }
            return -1;
        }
        return -1;
    }

    public final int getAdState(int adGroupIndex, int adIndexInAdGroup) {
        AdGroup adGroup = this.adPlaybackState.getAdGroup(adGroupIndex);
        if (adGroup.count != -1) {
            return adGroup.states[adIndexInAdGroup];
        }
        return 0;
    }

    public final int getFirstAdIndexToPlay(int adGroupIndex) {
        return this.adPlaybackState.getAdGroup(adGroupIndex).getNextAdIndexToPlay(-1);
    }

    /**
     * True only for the last index whose group has isPlaceholder set, time Long.MIN_VALUE and count
     * of -1.
     */
    public final boolean isLastAdGroupPlaceholder(int adGroupIndex) {
        AdPlaybackState adPlaybackState = this.adPlaybackState;
        int adGroupCount = adPlaybackState.adGroupCount;
        return adGroupIndex == adGroupCount - 1 && adGroupIndex == adGroupCount + (-1) && adPlaybackState.getAdGroup(adGroupIndex).isPlaceholder && adPlaybackState.getAdGroup(adGroupIndex).timeUs == Long.MIN_VALUE && adPlaybackState.getAdGroup(adGroupIndex).count == -1;
    }

    public final boolean isServerSideAdInserted(int adGroupIndex) {
        return this.adPlaybackState.getAdGroup(adGroupIndex).isServerSideInserted;
    }

    public final void set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs, AdPlaybackState adPlaybackState, boolean isPlaceholder) {
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.adPlaybackState = adPlaybackState;
        this.isPlaceholder = isPlaceholder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Requires the exact class, so instances of any other class never compare equal.
            if (obj != null && PeriodInfo.class.equals(obj.getClass())) {
                PeriodInfo periodInfo = (PeriodInfo) obj;
                if (!Objects.equals(this.id, periodInfo.id) || !Objects.equals(this.uid, periodInfo.uid) || this.windowIndex != periodInfo.windowIndex || this.durationUs != periodInfo.durationUs || this.positionInWindowUs != periodInfo.positionInWindowUs || this.isPlaceholder != periodInfo.isPlaceholder || !Objects.equals(this.adPlaybackState, periodInfo.adPlaybackState)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object id = this.id;
        // 217 is 7 * 31. Longs are folded by xoring their high and low 32 bits.
        int hashCode = (217 + (id == null ? 0 : id.hashCode())) * 31;
        Object uid = this.uid;
        int hashCode2 = (((hashCode + (uid != null ? uid.hashCode() : 0)) * 31) + this.windowIndex) * 31;
        long durationUs = this.durationUs;
        long positionInWindowUs = this.positionInWindowUs;
        int hashCode3 = ((((hashCode2 + ((int) (durationUs ^ (durationUs >>> 32)))) * 31) + ((int) (positionInWindowUs ^ (positionInWindowUs >>> 32)))) * 31 + (this.isPlaceholder ? 1 : 0)) * 31;
        return this.adPlaybackState.hashCode() + hashCode3;
    }
}
