package unnamed;

/** Stand-in for Compose UI's AnnotatedString: its text; the stand-in keeps no styles. */
public class AnnotatedText {
    public final String text;

    public AnnotatedText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
