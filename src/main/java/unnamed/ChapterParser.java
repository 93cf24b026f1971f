package unnamed;

import java.util.List;

/**
 * The MP4 atom parser: reads the atoms under the given path from the input, up to the end
 * position, into the sink (chapters, the chapter track's tables and its id).
 */
public interface ChapterParser {
    void parseAtoms(StreamReader input, List path, long end, ParsableByteArray scratch, AtomSink sink);

    /** BackgroundTask calls the parser by this name; TaggedHolder's parser is written as parseAtoms. */
    default void parse(StreamReader input, List path, long end, ParsableByteArray scratch, AtomSink sink) {
        parseAtoms(input, path, end, scratch, sink);
    }
}
