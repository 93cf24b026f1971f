package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for Media3's AdPlaybackState.AdGroup: a is its time, b its ad count (-1 unknown), f the
 * state of each ad (0 unavailable, 1 available, 2 skipped, 3 played, 4 error), g their
 * durations, k whether the ads are inserted on the server, l whether the group is a placeholder.
 */
public final class AdGroup {
    public static final String keyTime = "time";
    public static final String keyCount = "count";
    public static final String keyOriginalCount = "originalCount";
    public static final String keyUris = "uris";
    public static final String keyItems = "items";
    public static final String keyStates = "states";
    public static final String keyDurations = "durations";
    public static final String keyResumeOffset = "resumeOffset";
    public static final String keyServerInserted = "serverInserted";
    public static final String keyIds = "ids";
    public static final String keyMarkers = "markers";
    public static final String keyPlaceholder = "placeholder";
    public final long a;
    public final int b;
    public final int c;
    public final int[] f;
    public final ImageTransformation[] items;
    public final long[] g;
    public final long resumeOffsetUs;
    public final boolean k;
    public final String[] ids;
    public final AdMarker[] markers;
    public final boolean l;

    public AdGroup(long timeUs, int count, int originalCount, int[] states, ImageTransformation[] items, long[] durationsUs,
            long resumeOffsetUs, boolean serverSideInserted, String[] ids, AdMarker[] markers, boolean placeholder) {
        this.a = timeUs;
        this.b = count;
        this.c = originalCount;
        this.f = states;
        this.items = items;
        this.g = durationsUs;
        this.resumeOffsetUs = resumeOffsetUs;
        this.k = serverSideInserted;
        this.ids = ids;
        this.markers = markers;
        this.l = placeholder;
    }

    /** The index of the next ad to play after lastPlayedAdIndex (Media3's getNextAdIndexToPlay). */
    public int a(int lastPlayedAdIndex) {
        int next = lastPlayedAdIndex + 1;
        while (next < f.length) {
            if (k || f[next] == 0 || f[next] == 1) {
                break;
            }
            next++;
        }
        return next;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong(keyTime, a);
        bundle.putInt(keyCount, b);
        bundle.putInt(keyOriginalCount, c);
        ArrayList<Bundle> itemBundles = new ArrayList<>();
        for (ImageTransformation item : items) {
            itemBundles.add(item == null ? null : item.toBundle());
        }
        bundle.putParcelableArrayList(keyItems, itemBundles);
        bundle.putIntArray(keyStates, f);
        bundle.putLongArray(keyDurations, g);
        bundle.putLong(keyResumeOffset, resumeOffsetUs);
        bundle.putBoolean(keyServerInserted, k);
        bundle.putStringArrayList(keyIds, new ArrayList<>(Arrays.asList(ids)));
        ArrayList<Bundle> markerBundles = new ArrayList<>();
        for (AdMarker marker : markers) {
            markerBundles.add(marker == null ? null : marker.toBundle());
        }
        bundle.putParcelableArrayList(keyMarkers, markerBundles);
        bundle.putBoolean(keyPlaceholder, l);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AdGroup)) {
            return false;
        }
        AdGroup that = (AdGroup) other;
        return a == that.a && b == that.b && c == that.c && Arrays.equals(f, that.f) && Arrays.equals(items, that.items)
                && Arrays.equals(g, that.g) && resumeOffsetUs == that.resumeOffsetUs && k == that.k
                && Arrays.equals(ids, that.ids) && l == that.l;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(a) * 31 + b) * 31 + Arrays.hashCode(f);
    }
}
