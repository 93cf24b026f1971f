package unnamed;

/** Stand-in for the node a focus search starts from. */
public interface Pivot {
}
