package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for one key's entry in a registry: the items registered under the key. */
public final class RegistryEntry {
    public final RegistryScope owner;
    public final Object key;
    private final List items = new ArrayList<>();

    public RegistryEntry(RegistryScope owner, Object key) {
        this.owner = owner;
        this.key = key;
    }

    public List items() {
        return items;
    }
}
