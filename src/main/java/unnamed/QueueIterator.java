/*
 * Yields a circular buffer's elements in order, starting at startIndex and wrapping at capacity,
 * for the count captured at construction.
 */
package unnamed;

public final class QueueIterator extends ComputingIterator {
    public final CircularBuffer source;
    public int index;
    public int remaining;

    public QueueIterator(CircularBuffer source) {
        this.source = source;
        this.remaining = source.count;
        this.index = source.startIndex;
    }

    @Override // unnamed.ComputingIterator
    public final void computeNext() {
        int remaining = this.remaining;
        // For example, with capacity 4, start 3 and count 2, it reads index 3, then index 0, then
        // sets state 2 because nothing remains.
        if (remaining == 0) {
            this.state = 2;
            return;
        }
        CircularBuffer source = this.source;
        Object[] buffer = source.buffer;
        int index = this.index;
        this.nextValue = buffer[index];
        this.state = 1;
        // wrap around the end of the buffer
        this.index = (index + 1) % source.capacity;
        this.remaining = remaining - 1;
    }
}
