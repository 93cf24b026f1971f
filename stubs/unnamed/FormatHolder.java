package unnamed;

/** Stand-in for Media3's FormatHolder: format the format that a read gave. */
public final class FormatHolder {
    public Object format;
}
