package unnamed;

/** Stand-in for Compose UI's DragAndDropNode: a node with its owner and its bounds. */
public class Leaf implements Handle {
    public OwnerView owner;
    public float left;
    public float top;
    public float right;
    public float bottom;
}
