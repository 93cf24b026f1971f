package unnamed;

/** Stand-in for Media3's DecoderInputBuffer: flags (4 end of stream), whether it waits for keys, its time. */
public class DecoderInputBuffer {
    public int flags;
    public boolean waitingForKeys;
    public long timeUs;

    public void clear() {
        flags = 0;
        waitingForKeys = false;
        timeUs = 0L;
    }
}
