package unnamed;

/** Stand-in name: Media3's FormatHolder: j the format that a read gave. */
public final class xs2 {
    public Object j;
}
