package unnamed;

/** Stand-in for the layout node of a hosted view: the node that draws it. */
public class ItemState {
    public DrawNode node;
}
