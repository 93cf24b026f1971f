package unnamed;

import java.util.List;

/**
 * The MP4 atom parser: reads the atoms under the given path from the input, up to the end
 * position, into the sink (chapters, the chapter track's tables and its id).
 */
public interface ChapterParser {
    void parse(StreamReader input, List path, long end, ParsableByteArray scratch, AtomSink sink);
}
