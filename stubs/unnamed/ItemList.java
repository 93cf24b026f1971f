package unnamed;

import java.util.List;

/** Stand-in for a Compose list that the first commit's pieces pass along and read by index. */
public interface ItemList extends List<Object> {
}
