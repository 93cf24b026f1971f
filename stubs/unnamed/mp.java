package unnamed;

/** Stand-in for a mutable bounds record: a time, an offset and a size, packed. */
public final class mp {
    public long time;
    public long offset;
    public long size;
    public boolean valid;

    public mp(long time, long offset, long size) {
        this.time = time;
        this.offset = offset;
        this.size = size;
    }
}
