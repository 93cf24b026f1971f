package unnamed;

/** Stand-in for the value that a ContextElement carries in a coroutine context. */
public interface ContextValue {
}
