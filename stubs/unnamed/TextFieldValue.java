package unnamed;

/** Stand-in for Compose UI's TextFieldValue: the text and the selection, packed start and end. */
public class TextFieldValue {
    public final AnnotatedText text;
    public final long selection;

    public TextFieldValue(AnnotatedText text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
