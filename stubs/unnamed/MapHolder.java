package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;

/**
 * Stand-in for a hash map's entry view (keys false) or key view (keys true), iterated through
 * CompressedKeyEmitter.
 */
public final class MapHolder implements Iterable {
    public final HashMapTable map;
    public final boolean keys;

    public MapHolder(HashMapTable map, boolean keys) {
        this.map = map;
        this.keys = keys;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.iterator((Function2) new CompressedKeyEmitter(keys ? 1 : 0, null, this));
    }
}
