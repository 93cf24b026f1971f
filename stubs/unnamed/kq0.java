package unnamed;

/** Stand-in name: Media3's DecoderInputBuffer: b its flags (4 end of stream), f whether it has data, g its time. */
public class kq0 {
    public int b;
    public boolean f;
    public long g;

    /** clear. */
    public void d() {
        b = 0;
        f = false;
        g = 0L;
    }
}
