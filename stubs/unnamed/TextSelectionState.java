package unnamed;

/** Stand-in for Compose foundation's TextFieldSelectionManager as a handle drag reads it. */
public class TextSelectionState {
    public final MutableValueState activeHandle = new MutableValueState(null);
    public LayoutHolder layoutHolder;
    public OffsetMapping offsetMapping = offset -> offset;
    public TextFieldValue value = new TextFieldValue(new AnnotatedText(""), 0L);
    public w73 dragPosition;

    public w73 dragPosition() {
        return dragPosition;
    }

    public AnnotatedText currentText() {
        return value.text;
    }

    public TextFieldValue currentValue() {
        return value;
    }
}
