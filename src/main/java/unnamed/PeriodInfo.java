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
        String str = BundleKeys.PREFIX;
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
     * Returns Long.MIN_VALUE + 1 when adGroup.count is -1; otherwise i2 must be a valid index into
     * durationsUs.
     */
    public final long getAdDurationUs(int i, int i2) {
        AdGroup adGroup = this.adPlaybackState.getAdGroup(i);
        return adGroup.count != -1 ? adGroup.durationsUs[i2] : -9223372036854775807L;
    }

    public final int getAdGroupIndexAfterPositionUs(long j) {
        AdPlaybackState adPlaybackState = this.adPlaybackState;
        long j3 = this.durationUs;
        int i = adPlaybackState.adGroupCount;
        boolean z = true;
        int i2 = i - 1;
        // z marks a trailing placeholder group timed Long.MIN_VALUE with count -1; the backward
        // search starts below it.
        if (i2 != i - 1 || !adPlaybackState.getAdGroup(i2).isPlaceholder || adPlaybackState.getAdGroup(i2).timeUs != Long.MIN_VALUE || adPlaybackState.getAdGroup(i2).count != -1) {
            z = false;
        }
        // Search backwards for the last ad group that starts at or before the position
        int i3;
        for (i3 = i2 - (z ? 1 : 0); i3 >= 0 && j != Long.MIN_VALUE; i3--) {
            AdGroup adGroup = adPlaybackState.getAdGroup(i3);
            long j4 = adGroup.timeUs;
            // A group timed at Long.MIN_VALUE matches only when durationUs is not Long.MIN_VALUE +
            // 1 and j has reached durationUs.
            if (j4 == Long.MIN_VALUE
                    ? j3 != -9223372036854775807L && (!adGroup.isPlaceholder || j4 != Long.MIN_VALUE || adGroup.count != -1) && j >= j3
                    : j >= j4) {
                break;
            }
        }
        // A found group is returned only if its count is -1 or one of its states is 0 or 1;
        // otherwise the result is -1.
        if (i3 < 0) {
            return -1;
        }
        AdGroup adGroup = adPlaybackState.getAdGroup(i3);
        int count = adGroup.count;
        if (count == -1) {
            return i3;
        }
        for (int i4 = 0; i4 < count; i4++) {
            int i5 = adGroup.states[i4];
            if (i5 == 0 || i5 == 1) {
                return i3;
            }
        }
        return -1;
    }

    public final long getAdGroupTimeUs(int i) {
        return this.adPlaybackState.getAdGroup(i).timeUs;
    }

    /**
     * Returns -1 for a position of Long.MIN_VALUE, or for one at or past durationUs when
     * durationUs is not Long.MIN_VALUE + 1. The search starts at index removedAdGroupCount.
     */
    public final int getAdGroupIndexForPositionUs(long j) {
        AdPlaybackState adPlaybackState = this.adPlaybackState;
        long j2 = this.durationUs;
        int i2 = adPlaybackState.adGroupCount;
        if (j != Long.MIN_VALUE && (j2 == -9223372036854775807L || j < j2)) {
            // Find the first ad group after the position that still has ads to play
            int i;
            for (i = adPlaybackState.removedAdGroupCount; i < i2; i++) {
                if (adPlaybackState.getAdGroup(i).timeUs == Long.MIN_VALUE || adPlaybackState.getAdGroup(i).timeUs > j) {
                    AdGroup adGroup = adPlaybackState.getAdGroup(i);
                    int count = adGroup.count;
                    if (count == -1 || adGroup.getNextAdIndexToPlay(-1) < count) {
                        break;
                    }
                }
            }
            // A group timed after durationUs is rejected, unless durationUs is Long.MIN_VALUE + 1,
            // which applies no bound.
            if (i < i2 && (j2 == -9223372036854775807L || adPlaybackState.getAdGroup(i).timeUs <= j2)) {
                return i;
            }
            return -1;
        }
        return -1;
    }

    public final int getAdGroupTimeOffsetIndex(int i, int i2) {
        AdGroup adGroup = this.adPlaybackState.getAdGroup(i);
        if (adGroup.count != -1) {
            return adGroup.states[i2];
        }
        return 0;
    }

    public final int getAdCountInAdGroup(int i) {
        return this.adPlaybackState.getAdGroup(i).getNextAdIndexToPlay(-1);
    }

    /**
     * True only for the last index whose group has isPlaceholder set, time Long.MIN_VALUE and count
     * of -1.
     */
    public final boolean isLastAdGroupPlaceholder(int i) {
        AdPlaybackState adPlaybackState = this.adPlaybackState;
        int i2 = adPlaybackState.adGroupCount;
        return i == i2 - 1 && i == i2 + (-1) && adPlaybackState.getAdGroup(i).isPlaceholder && adPlaybackState.getAdGroup(i).timeUs == Long.MIN_VALUE && adPlaybackState.getAdGroup(i).count == -1;
    }

    public final boolean isServerSideAdInserted(int i) {
        return this.adPlaybackState.getAdGroup(i).isServerSideInserted;
    }

    public final void set(Object obj, Object obj2, int i, long j, long j2, AdPlaybackState adPlaybackState, boolean z) {
        this.id = obj;
        this.uid = obj2;
        this.windowIndex = i;
        this.durationUs = j;
        this.positionInWindowUs = j2;
        this.adPlaybackState = adPlaybackState;
        this.isPlaceholder = z;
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
        Object obj = this.id;
        // 217 is 7 * 31. Longs are folded by xoring their high and low 32 bits.
        int hashCode = (217 + (obj == null ? 0 : obj.hashCode())) * 31;
        Object obj2 = this.uid;
        int hashCode2 = (((hashCode + (obj2 != null ? obj2.hashCode() : 0)) * 31) + this.windowIndex) * 31;
        long j = this.durationUs;
        long j2 = this.positionInWindowUs;
        int hashCode3 = ((((hashCode2 + ((int) (j ^ (j >>> 32)))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31 + (this.isPlaceholder ? 1 : 0)) * 31;
        return this.adPlaybackState.hashCode() + hashCode3;
    }
}
