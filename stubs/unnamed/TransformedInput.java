package unnamed;

/** Stand-in for Compose UI's TransformedText: the shown text and how offsets map into it. */
public final class TransformedInput {
    public final AnnotatedText text;
    public final OffsetMapping offsetMapping;

    public TransformedInput(AnnotatedText text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
