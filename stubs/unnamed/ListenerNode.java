package unnamed;

/** Stand-in for a node that listens for a value, with its owner. */
public class ListenerNode {
    public NodeOwner owner;
}
