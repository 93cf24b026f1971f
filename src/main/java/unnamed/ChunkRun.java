package unnamed;

/** An stsc entry: from its 1-based first chunk on, each chunk holds samplesPerChunk samples. */
public final class ChunkRun {
    public final long firstChunk;
    public final int samplesPerChunk;

    public ChunkRun(long firstChunk, int samplesPerChunk) {
        this.firstChunk = firstChunk;
        this.samplesPerChunk = samplesPerChunk;
    }
}
