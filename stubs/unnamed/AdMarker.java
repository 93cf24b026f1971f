package unnamed;

import android.os.Bundle;

/** Stand-in for a Media3 ad marker: a span of an ad group, with its label. */
public final class AdMarker {
    public static final String keyStart = "start";
    public static final String keyEnd = "end";
    public static final String keyLabel = "label";
    public final long startUs;
    public final long endUs;
    public final String label;

    public AdMarker(long startUs, long endUs, String label) {
        this.startUs = startUs;
        this.endUs = endUs;
        this.label = label;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong(keyStart, startUs);
        bundle.putLong(keyEnd, endUs);
        bundle.putString(keyLabel, label);
        return bundle;
    }
}
