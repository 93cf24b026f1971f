package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for Media3's AdPlaybackState: the ad groups of a period. a is the group count, d the
 * number of groups removed from the start, f the state with no ads. An audiobook has no ads.
 */
public class AdPlaybackState {
    public static final AdPlaybackState f = new AdPlaybackState(new AdGroup[0], 0L, -9223372036854775807L, 0);
    public final AdGroup[] groups;
    public final int a;
    public final long contentResumeOffsetUs;
    public final long contentDurationUs;
    public final int d;

    public AdPlaybackState(AdGroup[] groups, long contentResumeOffsetUs, long contentDurationUs, int removedAdGroupCount) {
        this.groups = groups;
        this.a = groups.length + removedAdGroupCount;
        this.contentResumeOffsetUs = contentResumeOffsetUs;
        this.contentDurationUs = contentDurationUs;
        this.d = removedAdGroupCount;
    }

    /** The group at index; removed groups read as empty. */
    public AdGroup a(int index) {
        if (index < d) {
            return new AdGroup(0L, -1, -1, new int[0], new ImageTransformation[0], new long[0], 0L, false, new String[0], new AdMarker[0], false);
        }
        return groups[index - d];
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        ArrayList<Bundle> groupBundles = new ArrayList<>();
        for (AdGroup group : groups) {
            groupBundles.add(group.toBundle());
        }
        bundle.putParcelableArrayList(AdState.keyGroups, groupBundles);
        bundle.putLong(AdState.keyResumePosition, contentResumeOffsetUs);
        bundle.putLong(AdState.keyContentDuration, contentDurationUs);
        bundle.putInt(AdState.keyRemovedGroups, d);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AdPlaybackState)) {
            return false;
        }
        AdPlaybackState that = (AdPlaybackState) other;
        return a == that.a && d == that.d && contentResumeOffsetUs == that.contentResumeOffsetUs
                && contentDurationUs == that.contentDurationUs && Arrays.equals(groups, that.groups);
    }

    @Override
    public int hashCode() {
        return (a * 31 + d) * 31 + Arrays.hashCode(groups);
    }
}
