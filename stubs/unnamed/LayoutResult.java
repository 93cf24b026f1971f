package unnamed;

/** Stand-in for Compose UI's TextLayoutResult: its input, its paragraphs and their lines. */
public class LayoutResult {
    public final TextLayoutInput input;
    public final MultiParagraphLayout paragraphs;

    public LayoutResult(TextLayoutInput input, MultiParagraphLayout paragraphs) {
        this.input = input;
        this.paragraphs = paragraphs;
    }

    /** A position in the text's own coordinates; the stand-in lays text out at the origin. */
    public long toLocal(long position) {
        return position;
    }
}
