package unnamed;

/** Stand-in for the slot writer that an operation may edit. */
public interface EvalContext {
}
