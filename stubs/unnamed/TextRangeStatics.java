package unnamed;

/** Stand-in for Compose UI's TextRange companion. */
public final class TextRangeStatics {
    public static final int baseValue = 0;

    private TextRangeStatics() {
    }
}
