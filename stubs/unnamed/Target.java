package unnamed;

/** Stand-in for a target that sources attach and listeners hold. */
public interface Target {
}
