package unnamed;

/** Stand-in for Compose UI's NodeChain: the coordinator that hit tests start from. */
public final class NodeChain {
    public Object current;
}
