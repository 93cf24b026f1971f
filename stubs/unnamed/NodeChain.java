package unnamed;

/** Stand-in for Compose UI's NodeChain: the coordinator that hit tests start from, and the first modifier node. */
public final class NodeChain {
    public Object current;
    public Object head;
}
