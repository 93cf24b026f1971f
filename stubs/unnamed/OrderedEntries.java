package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;

/** Stand-in for an insertion-ordered collection: its values in link order, through ChunkEmitter. */
public final class OrderedEntries implements Iterable {
    public final LinkedEntries entries = new LinkedEntries();
    /** The slot that the running iteration yielded last. */
    public final EntryCursor cursor = new EntryCursor();

    @Override
    public Iterator iterator() {
        return SequencesKt.iterator((Function2) new ChunkEmitter(this, cursor, null));
    }
}
