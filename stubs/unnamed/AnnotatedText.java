package unnamed;

/** Stand-in for Compose UI's AnnotatedString: its text; the stand-in keeps no styles. */
public class AnnotatedText {
    public final String text;

    /** The text between the two offsets. */
    public AnnotatedText subSequence(int start, int end) {
        return new AnnotatedText(text.substring(start, end));
    }

    public AnnotatedText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
