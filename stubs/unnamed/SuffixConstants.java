package unnamed;

/** Stand-in for OkHttp's public suffix database constants: the exception marker "!". */
public final class SuffixConstants {
    public static final ByteSeq MARKER = ByteSeq.of("!");

    private SuffixConstants() {
    }
}
