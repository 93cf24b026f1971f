package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** Stand-in name: Compose UI's alignment lines map; i has none. */
public final class a81 extends AbstractMap {
    public static final a81 i = new a81();

    private a81() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
