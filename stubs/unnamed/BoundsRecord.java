package unnamed;

/** Stand-in for a mutable bounds record: a time, an offset and a size, packed. */
public final class BoundsRecord {
    public long time;
    public long offset;
    public long size;
    public boolean valid;

    public BoundsRecord(long time, long offset, long size) {
        this.time = time;
        this.offset = offset;
        this.size = size;
    }

    /** Updates a bounds record in place. */
    public static void update(BoundsRecord bounds, long time, long offset, long size, boolean valid) {
        bounds.time = time;
        bounds.offset = offset;
        bounds.size = size;
        bounds.valid = valid;
    }
}
