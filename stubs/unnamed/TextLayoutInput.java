package unnamed;

/** Stand-in for Compose UI's TextLayoutInput: the text that was laid out. */
public class TextLayoutInput {
    public final AnnotatedText text;
    /** The text's style and its overflow (3: visible). */
    public TextStyleData style = new TextStyleData();
    public int overflow;

    public TextLayoutInput(AnnotatedText text) {
        this.text = text;
    }

    /** Compose UI's TextStyle as the text painting reads it: its colour and span style. */
    public static final class TextStyleData {
        public long color = 16L;
        public SpanAttributes spanStyle = new SpanAttributes(null, UnspecifiedForeground.INSTANCE, null, null);

        public long getColor() {
            return color;
        }
    }
}
