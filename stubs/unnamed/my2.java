package unnamed;

/** Stand-in for a holder of a modifier node that can be read and replaced. */
public interface my2 {
}
