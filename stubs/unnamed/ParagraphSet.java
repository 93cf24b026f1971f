package unnamed;

/** Stand-in for Compose UI's MultiParagraph: its lines, and each line's left and right. */
public abstract class ParagraphSet {
    public final LineMetrics lines;

    protected ParagraphSet(LineMetrics lines) {
        this.lines = lines;
    }

    public abstract float lineLeft(int line);

    public abstract float lineRight(int line);
}
