package unnamed;

/** Stand-in for the owner of an image fetch that ExecuteContinuation re-enters (handed in). */
public interface RequestExtras {
    Object execute(Object argument, Object continuation);
}
