package unnamed;

/** Stand-in for a modifier node that is given new settings and then takes them up. */
public class ConfigurableNode {
    public NodeConfig config;
    public NodeConfig applied;

    public void refresh() {
        applied = config;
    }
}
