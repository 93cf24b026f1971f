package unnamed;

/** Stand-in for Compose's PartialGapBuffer: the editing text. */
public final class GapText {
    private final StringBuilder text;

    public GapText(String text) {
        this.text = new StringBuilder(text);
    }

    public int length() {
        return text.length();
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
