package unnamed;

/** Stand-in for the base of a sealed set of load states (Idle is one). */
public abstract class LoadStatus {
}
