package unnamed;

/** Stand-in for Compose's StateObject: a state that snapshots record writes of. */
public interface StateObjectRef {
}
