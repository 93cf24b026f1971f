package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What the MP4 atom parser collects per track, in track order: the chunk offsets (stco), the time
 * scales (mdhd), the sample runs (stts) and the samples-per-chunk runs (stsc); besides, the chapters
 * of a chpl atom and the id of the chapter text track that the chap reference names.
 */
public final class AtomSink {
    public final List<List<Long>> chunkOffsets = new ArrayList<>();
    public final List<Long> timescales = new ArrayList<>();
    public final List<List<SampleRun>> timeToSamples = new ArrayList<>();
    public final List<List<ChunkRun>> samplesToChunks = new ArrayList<>();
    // A chpl atom hands over its whole list at once.
    public List<MarkData> chapters = new ArrayList<>();
    public Integer textTrackId;
}
