package unnamed;

/** Stand-in for Media3's DefaultExtractorInput: a data source read from a position, of a length or -1 when unknown, and how far a sniff has peeked past the position. */
public final class StreamReader {
    public final ByteSource source;
    public long position;
    public int peekOffset;
    public final long length;

    public StreamReader(ByteSource source, long position, long length) {
        this.source = source;
        this.position = position;
        this.length = length;
    }
}
