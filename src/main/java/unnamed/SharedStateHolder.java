/*
 * Holds a state key, its owner task and a factory fixed to mapper kind 22. It also declares a
 * static insertion-ordered set and a lock object shared by all instances.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class SharedStateHolder {
    public static final LinkedHashSet INSTANCES = new LinkedHashSet<>();
    public static final Object LOCK = new Object();
    public final StateKey key;
    public final FetchStep factory;
    public final ActionTask owner;

    public SharedStateHolder(StateKey key, ActionTask owner) {
        ValueMapper valueMapper = new ValueMapper(22);
        this.key = key;
        this.factory = valueMapper;
        this.owner = owner;
    }
}
