package unnamed;

/** Stand-in for Compose UI's TextLayoutInput: the text that was laid out. */
public class TextLayoutInput {
    public final AnnotatedText text;

    public TextLayoutInput(AnnotatedText text) {
        this.text = text;
    }
}
