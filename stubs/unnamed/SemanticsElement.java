package unnamed;

/** Stand-in for Compose UI's semantics modifier: the block that sets a node's semantics, of which its view shows the selection and the description. */
public final class SemanticsElement extends ModifierElement implements ViewModifier {
    public final boolean mergeDescendants;
    public final FetchStep properties;

    public SemanticsElement(boolean mergeDescendants, FetchStep properties) {
        this.mergeDescendants = mergeDescendants;
        this.properties = properties;
    }

    @Override
    public void applyTo(android.view.View view) {
        SemanticsReceiver receiver = new SemanticsReceiver();
        properties.invoke(receiver);
        if (receiver.get(SemanticsKeys.SELECTED) instanceof Boolean selected) {
            view.setSelected(selected);
        }
        if (receiver.get(SemanticsKeys.CONTENT_DESCRIPTION) instanceof String description) {
            view.setContentDescription(description);
        }
    }
}
