package unnamed;

/** Stand-in for Media3's DataSource: opened at a spec, read in chunks, closed. */
public interface ByteSource {
    long open(SourceSpec spec);

    int read(byte[] buffer, int offset, int length);

    void close();
}
