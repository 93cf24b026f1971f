package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * One atom that the MP4 chapter parser reads, picked by type: 0 the chapter track reference
 * (tref/chap), 1 the Nero chapter list (udta/chpl), 2 a track's media header (mdhd), 3 its chunk
 * offsets (stco), 4 its samples per chunk (stsc) and 5 its sample durations (stts). The parser
 * descends only into the atoms on these paths.
 */
public final class AtomDefinition {
    public final int type;

    public AtomDefinition(int type) {
        this.type = type;
    }

    /** The atom types from the file's top level down to this atom. */
    public List<String> path() {
        switch (type) {
            case 0:
                return Arrays.asList("moov", "trak", "tref", "chap");
            case 1:
                return Arrays.asList("moov", "udta", "chpl");
            case 2:
                return Arrays.asList("moov", "trak", "mdia", "mdhd");
            case 3:
                return Arrays.asList("moov", "trak", "mdia", "minf", "stbl", "stco");
            case 4:
                return Arrays.asList("moov", "trak", "mdia", "minf", "stbl", "stsc");
            default:
                return Arrays.asList("moov", "trak", "mdia", "minf", "stbl", "stts");
        }
    }
}
