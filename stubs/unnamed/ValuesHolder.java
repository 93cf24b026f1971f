package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;

/** Stand-in for a hash map's value view, iterated through CompressedKeyEmitter. */
public final class ValuesHolder implements Iterable {
    public final Object backing;

    public ValuesHolder(HashMapTable backing) {
        this.backing = backing;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.iterator((Function2) new CompressedKeyEmitter(3, null, this));
    }
}
