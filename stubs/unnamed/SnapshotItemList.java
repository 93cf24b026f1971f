package unnamed;

import java.util.ArrayList;

/** Stand-in for Compose's SnapshotStateList: a list that the UI observes. */
public final class SnapshotItemList extends ArrayList<Object> {
}
