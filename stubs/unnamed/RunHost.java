package unnamed;

/** Stand-in for a mutator mutex: run runs the work at a priority, suspending until it ends. */
public interface RunHost {
    Object run(ImageTarget priority, Object work, Object continuation);
}
