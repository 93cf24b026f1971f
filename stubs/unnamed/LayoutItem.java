package unnamed;

/** Stand-in for Compose UI's LayoutNode as hit testing sees it: its node chain and its semantics. */
public class LayoutItem {
    public final NodeChain nodes = new NodeChain();
    public LayoutConfig config;

    public LayoutConfig config() {
        return config;
    }
}
