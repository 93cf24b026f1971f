package unnamed;

/** Stand-in for the settings that a modifier element hands to its node. */
public interface NodeConfig {
}
