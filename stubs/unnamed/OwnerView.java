package unnamed;

/** Stand-in for Compose UI's Owner as a node sees it: its content view and drag-and-drop manager. */
public class OwnerView implements DrawNode {
    public Object contentView;
    public final DragDropManager dragAndDropManager = new DragDropManager();

    public Object getDragAndDropManager() {
        return dragAndDropManager;
    }
}
