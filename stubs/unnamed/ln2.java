package unnamed;

/** Stand-in name: Media3's MediaCodecInfo: a the codec's name, h whether it may start without a surface. */
public final class ln2 {
    public final String a;
    public final boolean h;

    public ln2(String name, boolean detachedSurfaceSupported) {
        this.a = name;
        this.h = detachedSurfaceSupported;
    }
}
