package unnamed;

/** Stand-in for the owner of an image fetch that SuspendContinuation3 re-enters (handed in). */
public interface RequestExtras {
    Object execute(Object argument, Object continuation);
}
