package unnamed;

/** Stand-in for okio's path separators as bytes. */
public final class PathSeparators {
    public static final ByteSeq SLASH = ByteSeq.of("/");
    public static final ByteSeq BACKSLASH = ByteSeq.of("\\");

    private PathSeparators() {
    }
}
