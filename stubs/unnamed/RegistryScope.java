package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for a registry of entries by key, whose entries leave it once they are empty. */
public final class RegistryScope {
    public final Map entries = new LinkedHashMap<>();
}
