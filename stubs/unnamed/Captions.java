package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for Media3's CueGroup: the subtitle cues shown now; the stand-in shows none. */
public final class Captions {
    public static final Captions EMPTY = new Captions(Collections.emptyList(), 0L);
    public final List<?> cues;
    public final long presentationTimeUs;

    public Captions(List<?> cues, long presentationTimeUs) {
        this.cues = cues;
        this.presentationTimeUs = presentationTimeUs;
    }
}
