package unnamed;

/** Stand-in for a holder of a modifier node. */
public interface NodeHolder {
}
