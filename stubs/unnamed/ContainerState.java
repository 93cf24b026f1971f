package unnamed;

/** Stand-in for the state of a Material3 container that TransitionContainer shows (open or closed). */
public interface ContainerState {
}
