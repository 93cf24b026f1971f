package unnamed;

/** Stand-in for the parameters of a layer's drawing. */
public interface DrawParams {
}
