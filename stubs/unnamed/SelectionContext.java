package unnamed;

/** Stand-in for Compose foundation's selectable info: the text layout that a selection lies in. */
public class SelectionContext {
    public final Object layoutResult;

    public SelectionContext(Object layoutResult) {
        this.layoutResult = layoutResult;
    }
}
