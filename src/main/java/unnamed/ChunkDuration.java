package unnamed;

/**
 * A chunk's duration, and where the walk through the sample runs stands after it; complete is
 * false when the runs ended before the chunk's samples did.
 */
public final class ChunkDuration {
    public final long duration;
    public final int entryIndex;
    public final long consumed;
    public final boolean complete;

    public ChunkDuration(long duration, int entryIndex, long consumed, boolean complete) {
        this.duration = duration;
        this.entryIndex = entryIndex;
        this.consumed = consumed;
        this.complete = complete;
    }
}
