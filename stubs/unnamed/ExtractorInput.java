package unnamed;

/** Stand-in for Media3's ExtractorInput: the stream an extractor reads. */
public interface ExtractorInput {
    long getPosition();

    /** The whole input's length, or -1 when it is not known. */
    long getLength();

    void readFully(byte[] target, int offset, int count);
}
