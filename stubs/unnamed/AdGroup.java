package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for Media3's AdPlaybackState.AdGroup: count is -1 when unknown, and states holds the
 * state of each ad (0 unavailable, 1 available, 2 skipped, 3 played, 4 error).
 */
public final class AdGroup {
    /**
     * These readable key names differ from Media3's, whose bundle keys are short index strings
     * made by Util.intToStringMaxRadix.
     */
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
    public final long timeUs;
    public final int count;
    public final int originalCount;
    public final int[] states;
    public final ImageTransformation[] mediaItems;
    public final long[] durationsUs;
    public final long contentResumeOffsetUs;
    public final boolean isServerSideInserted;
    public final String[] ids;
    public final AdMarker[] markers;
    public final boolean isPlaceholder;

    public AdGroup(long timeUs, int count, int originalCount, int[] states, ImageTransformation[] mediaItems, long[] durationsUs,
            long contentResumeOffsetUs, boolean isServerSideInserted, String[] ids, AdMarker[] markers, boolean isPlaceholder) {
        this.timeUs = timeUs;
        this.count = count;
        this.originalCount = originalCount;
        this.states = states;
        this.mediaItems = mediaItems;
        this.durationsUs = durationsUs;
        this.contentResumeOffsetUs = contentResumeOffsetUs;
        this.isServerSideInserted = isServerSideInserted;
        this.ids = ids;
        this.markers = markers;
        this.isPlaceholder = isPlaceholder;
    }

    /** The index of the next ad to play after lastPlayedAdIndex. */
    public int getNextAdIndexToPlay(int lastPlayedAdIndex) {
        int next = lastPlayedAdIndex + 1;
        while (next < states.length) {
            if (isServerSideInserted || states[next] == 0 || states[next] == 1) {
                break;
            }
            next++;
        }
        return next;
    }

    /**
     * No uris entry is written here, though keyUris is declared; Media3's toBundle also stores the
     * ad URIs.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong(keyTime, timeUs);
        bundle.putInt(keyCount, count);
        bundle.putInt(keyOriginalCount, originalCount);
        ArrayList<Bundle> itemBundles = new ArrayList<>();
        for (ImageTransformation item : mediaItems) {
            itemBundles.add(item == null ? null : item.toBundle());
        }
        bundle.putParcelableArrayList(keyItems, itemBundles);
        bundle.putIntArray(keyStates, states);
        bundle.putLongArray(keyDurations, durationsUs);
        bundle.putLong(keyResumeOffset, contentResumeOffsetUs);
        bundle.putBoolean(keyServerInserted, isServerSideInserted);
        bundle.putStringArrayList(keyIds, new ArrayList<>(Arrays.asList(ids)));
        ArrayList<Bundle> markerBundles = new ArrayList<>();
        for (AdMarker marker : markers) {
            markerBundles.add(marker == null ? null : marker.toBundle());
        }
        bundle.putParcelableArrayList(keyMarkers, markerBundles);
        bundle.putBoolean(keyPlaceholder, isPlaceholder);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AdGroup)) {
            return false;
        }
        AdGroup that = (AdGroup) other;
        return timeUs == that.timeUs && count == that.count && originalCount == that.originalCount
                && Arrays.equals(states, that.states) && Arrays.equals(mediaItems, that.mediaItems)
                && Arrays.equals(durationsUs, that.durationsUs) && contentResumeOffsetUs == that.contentResumeOffsetUs
                && isServerSideInserted == that.isServerSideInserted && Arrays.equals(ids, that.ids)
                && isPlaceholder == that.isPlaceholder;
    }

    /**
     * Hashes only time, count and states; Media3's hash also mixes in the other fields that equals
     * compares.
     */
    @Override
    public int hashCode() {
        return (Long.hashCode(timeUs) * 31 + count) * 31 + Arrays.hashCode(states);
    }
}
