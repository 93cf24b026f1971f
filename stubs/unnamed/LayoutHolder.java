package unnamed;

/** Stand-in for the holder of a text field's layout: its input and its last layout result. */
public class LayoutHolder {
    public TextLayoutInput input;
    public LayoutResult result;

    public LayoutResult layoutResult() {
        return result;
    }
}
