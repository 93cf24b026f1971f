package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for Media3's Tracks: the track groups of the current item; the stand-in reads none. */
public final class Tracks {
    public static final Tracks EMPTY = new Tracks(Collections.emptyList());
    public final List<?> groups;

    public Tracks(List<?> groups) {
        this.groups = groups;
    }
}
