package unnamed;

/** Stand-in for Compose UI's VisualTransformation; the stand-in shows the text as it is. */
public final class TextTransform {
    public final int kind;

    public TextTransform(int kind) {
        this.kind = kind;
    }
}
