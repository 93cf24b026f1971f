package unnamed;

/** Stand-in for Compose UI's TextFieldValue: the text, the selection (packed start and end) and the composition. */
public class TextFieldValue {
    public final AnnotatedText text;
    /** The same text under the name DispatchFunction and ComposeUtils read (Compose's annotatedString). */
    public final AnnotatedText annotated;
    public final long selection;
    /** The composing range, packed as the selection is; null when nothing is being composed. */
    public final Long composition;

    public TextFieldValue(AnnotatedText text, long selection) {
        this(text, selection, null);
    }

    public TextFieldValue(AnnotatedText text, long selection, Long composition) {
        this.text = text;
        this.annotated = text;
        this.selection = selection;
        this.composition = composition;
    }

    /** TextFieldValue.copy: the text and selection given, the composition kept unless the mask's bit 4 drops it. */
    public static TextFieldValue copyOf(TextFieldValue original, AnnotatedText text, long selection, int mask) {
        return new TextFieldValue(text, selection, (mask & 4) != 0 ? null : original.composition);
    }
}
