package unnamed;

/** Stand-in name: Media3's DecoderInputBuffer as a sample stream fills it; flags 4 is the end of the stream. */
public final class DecoderBuffer {
    public int flags;
}
