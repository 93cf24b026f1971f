package unnamed;

/** Stand-in for Media3's SubtitleParser: what a SubtitleParser.Factory (Selector) creates. */
public interface SubtitleOutput {
    /** Parses length bytes of data from offset and hands the cues to output, as the options say. */
    void parseWebvtt(byte[] data, int offset, int length, Deadline options, CueCallback output);

    void reset();
}
