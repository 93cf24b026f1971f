package unnamed;

import java.util.List;

/** A chapter of a book: its id and the marks within it, in order. */
public final class ItemGroup {
    public final String groupId;
    public final List<ItemEntry> items;

    public ItemGroup(String groupId, List<ItemEntry> items) {
        this.groupId = groupId;
        this.items = items;
    }
}
