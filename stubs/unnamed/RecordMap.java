package unnamed;

import java.util.HashMap;

/** Stand-in for the map of recorded sets by their key. */
public final class RecordMap extends HashMap<Identifier, RecordedSet> {
}
