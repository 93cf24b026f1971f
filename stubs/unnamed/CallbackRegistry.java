package unnamed;

/** Stand-in for the future that a weak callback holder is registered with. */
public interface CallbackRegistry {
}
