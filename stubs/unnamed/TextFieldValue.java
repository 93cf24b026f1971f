package unnamed;

/** Stand-in for Compose UI's TextFieldValue: the text, the selection (packed start and end) and the composition. */
public class TextFieldValue {
    public final AnnotatedText text;
    public final long selection;
    /** The composing range, packed as the selection is; null when nothing is being composed. */
    public final Long composition;

    public TextFieldValue(AnnotatedText text, long selection) {
        this(text, selection, null);
    }

    public TextFieldValue(AnnotatedText text, long selection, Long composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
