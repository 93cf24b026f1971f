package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for Media3's AdPlaybackState: the ad groups of a period. An audiobook has no ads.
 */
public class AdPlaybackState {
    public static final AdPlaybackState NONE = new AdPlaybackState(new AdGroup[0], 0L, -9223372036854775807L, 0);
    public final AdGroup[] groups;
    public final int adGroupCount;
    public final long adResumePositionUs;
    public final long contentDurationUs;
    public final int removedAdGroupCount;

    public AdPlaybackState(AdGroup[] groups, long adResumePositionUs, long contentDurationUs, int removedAdGroupCount) {
        this.groups = groups;
        this.adGroupCount = groups.length + removedAdGroupCount;
        this.adResumePositionUs = adResumePositionUs;
        this.contentDurationUs = contentDurationUs;
        this.removedAdGroupCount = removedAdGroupCount;
    }

    /** The group at index; removed groups read as empty. */
    public AdGroup getAdGroup(int index) {
        if (index < removedAdGroupCount) {
            // Each call for a removed index builds a new group with count -1; Media3 returns one
            // shared removed group whose count is 0.
            return new AdGroup(0L, -1, -1, new int[0], new ImageTransformation[0], new long[0], 0L, false, new String[0], new AdMarker[0], false);
        }
        return groups[index - removedAdGroupCount];
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        ArrayList<Bundle> groupBundles = new ArrayList<>();
        for (AdGroup group : groups) {
            groupBundles.add(group.toBundle());
        }
        bundle.putParcelableArrayList(AdState.keyGroups, groupBundles);
        bundle.putLong(AdState.keyResumePosition, adResumePositionUs);
        bundle.putLong(AdState.keyContentDuration, contentDurationUs);
        bundle.putInt(AdState.keyRemovedGroups, removedAdGroupCount);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AdPlaybackState)) {
            return false;
        }
        AdPlaybackState that = (AdPlaybackState) other;
        // No ads id is held or compared; Media3's equals also compares adsId.
        return adGroupCount == that.adGroupCount && removedAdGroupCount == that.removedAdGroupCount
                && adResumePositionUs == that.adResumePositionUs && contentDurationUs == that.contentDurationUs
                && Arrays.equals(groups, that.groups);
    }

    @Override
    public int hashCode() {
        return (adGroupCount * 31 + removedAdGroupCount) * 31 + Arrays.hashCode(groups);
    }
}
