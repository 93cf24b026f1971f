package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;

/** Stand-in for a hash set's element view, iterated through CompressedKeyEmitter. */
public final class SetHolder implements Iterable {
    public final PackedSet set;

    public SetHolder(PackedSet set) {
        this.set = set;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.iterator((Function2) new CompressedKeyEmitter(2, null, this));
    }
}
