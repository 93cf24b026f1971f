package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** Stand-in name: kotlin's EmptyMap, whose one instance is EMPTY. */
public final class BookCatalog extends AbstractMap<Object, Object> {
    public static final BookCatalog EMPTY = new BookCatalog();

    private BookCatalog() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
