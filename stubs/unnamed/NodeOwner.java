package unnamed;

/** Stand-in for the owner of listener nodes, told when a node's value changed. */
public interface NodeOwner {
    void onChanged(ListenerNode node, Object cause);
}
