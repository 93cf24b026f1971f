/*
 * Immutable pair of an int index and a long timestamp named in microseconds.
 */
package unnamed;

public final class IndexedTimestamp {
    public final int index;
    public final long timeUs;

    public IndexedTimestamp(final int index, final long timeUs) {
        this.index = index;
        this.timeUs = timeUs;
    }
}
